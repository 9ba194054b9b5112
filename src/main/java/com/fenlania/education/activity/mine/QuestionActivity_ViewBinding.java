/*
 * Finds the list, refresh layout and empty placeholder of QuestionActivity by id and assigns them
 * to its fields. unbind clears those fields again.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionActivity_ViewBinding implements Unbinder 
{
  private QuestionActivity target;
  
  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public QuestionActivity_ViewBinding(QuestionActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  /**
   * Each lookup is required and typed; a missing id or wrong view class throws right away.
   */
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;
    target.rvQuestionList = Utils.findRequiredViewAsType(source, R.id.rv_question_list, "field 'rvQuestionList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }
  
  @Override
  public void unbind() {
    // The first call nulls target and the three fields; any later call finds target null.
    QuestionActivity questionActivity = this.target;
    if (questionActivity != null) {
      this.target = null;
      questionActivity.rvQuestionList = null;
      questionActivity.refresh = null;
      questionActivity.llEmpty = null;
      return;
    } 
    // A repeated unbind fails loudly here instead of passing silently.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
