/*
 * Fills the four row widgets of a QuestionListAdapter.ViewHolder by looking each one up by id in
 * the inflated row view, and nulls them again in unbind. The holder reference is kept so that
 * unbind knows which fields to clear.
 */
package com.fenlania.education.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class QuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.ViewHolder target;

  public QuestionListAdapter$ViewHolder_ViewBinding(QuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row view or the view has a different type;
    // the quoted field name only labels that error.
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.ivQuestionStatus = Utils.findRequiredViewAsType(source, R.id.iv_question_status, "field 'ivQuestionStatus'", ImageView.class);
    target.btnQuestionLl = Utils.findRequiredViewAsType(source, R.id.btn_question_ll, "field 'btnQuestionLl'", LinearLayout.class);
    target.tvQuestionDetail = Utils.findRequiredViewAsType(source, R.id.tv_question_detail, "field 'tvQuestionDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionListAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind call throw here rather than
    // pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionTitle = null;
    target.ivQuestionStatus = null;
    target.btnQuestionLl = null;
    target.tvQuestionDetail = null;
  }
}
