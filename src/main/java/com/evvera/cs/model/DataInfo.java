package com.evvera.cs.model;

import java.util.UUID;

/**
 * Only name and value are public; the other fields are set once by the constructors and only
 * surface in toString.
 */
public final class DataInfo {

  public String name;
  public Object value;

  private String id;
  private String description;
  private String permission;
  private String permissionDesc;

  /**
   * @param name info name
   * @param value info value
   */
  public DataInfo(String name, Object value) {
    // Delegates with an empty description.
    this(name, value, "");
  }

  /**
   * @param name info name
   * @param value info value
   * @param description info description
   */
  public DataInfo(String name, Object value, String description) {
    // Each instance gets a fresh random UUID as id; permission and permissionDesc start empty.
    this(UUID.randomUUID().toString(), name, value, description, "", "");
  }

  /**
   * constructor
   * @param id info id
   * @param name info name
   * @param value info value
   * @param description info description
   * @param permission info permission
   * @param permissionDesc info permission description
   */
  private DataInfo(String id, String name, Object value,
      String description, String permission, String permissionDesc) {
    this.id = id;
    this.name = name;
    this.value = value;
    this.description = description;
    this.permission = permission;
    this.permissionDesc = permissionDesc;
  }

  /**
   * Null fields print as the text null, still inside quotes.
   */
  @Override public String toString() {
    return "Info{" +
        "id='" + id + '\'' +
        ", name='" + name + '\'' +
        ", value='" + value + '\'' +
        ", description='" + description + '\'' +
        ", permission='" + permission + '\'' +
        ", permissionDesc='" + permissionDesc + '\'' +
        '}';
  }
}
