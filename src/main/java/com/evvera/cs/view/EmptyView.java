/*
 * Adds no methods; it only gives BaseView a distinct type name.
 */
package com.evvera.cs.view;

public interface EmptyView extends BaseView {

}
