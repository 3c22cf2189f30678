/*
 * Plain holder joining a UserInfo with an OperatorInfo; neither field has a JSON key.
 */
package com.evvera.cs.model;

public class UserProfileWrapper {

    public UserInfo userInfo;

    public OperatorInfo operator;

}
