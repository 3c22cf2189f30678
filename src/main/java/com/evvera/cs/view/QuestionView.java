/*
 * BaseView contract showing a ListFilter, plus an empty callback.
 */
package com.evvera.cs.view;

import com.evvera.cs.model.ListFilter;

public interface QuestionView extends BaseView {

    void onQuestionEmpty();
    void showStage(ListFilter listFilter);

}
