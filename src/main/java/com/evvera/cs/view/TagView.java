package com.evvera.cs.view;

/**
 * Adds only onTagEmpty to the BaseView contract.
 */
public interface TagView extends BaseView {

    void onTagEmpty();

}
