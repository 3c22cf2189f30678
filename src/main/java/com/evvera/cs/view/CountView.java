/*
 * BaseView contract adding one int setter for a count.
 */
package com.evvera.cs.view;

public interface CountView extends BaseView {

    void setCount(int count);

}
