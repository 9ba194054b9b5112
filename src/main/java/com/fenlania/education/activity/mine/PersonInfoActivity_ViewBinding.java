/*
 * Connects the views of a PersonInfoActivity layout to the activity's fields, and sends clicks on
 * six of them to the activity's single onViewClicked method, as a ButterKnife Unbinder. The
 * constructor finds each view by id and casts it to its field type. Each clickable view is also
 * kept in a private field so that unbind can later remove its listener. unbind clears every
 * activity field and every kept view, then nulls target, so a second call throws.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class PersonInfoActivity_ViewBinding implements Unbinder 
{
  /**
   * Non-null from construction until the first unbind; unbind tests it to tell a first call from a
   * repeated one.
   */
  private PersonInfoActivity target;
  
  /**
   * This field and the five after it each keep one view that got a click listener, so unbind can
   * detach that listener without searching the layout again.
   */
  private View view7f0901fe;
  
  private View view7f0900aa;
  
  private View view7f0900a8;
  
  private View view7f0900a7;
  
  private View view7f0900a9;
  
  private View view7f0900ab;
  
  /**
   * Searches the window's decor view, so the activity's layout must already be set; every lookup
   * here is required, and a missing id throws instead of leaving a field null.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;
    // Fetched as a plain View first because the same object is both cast into the field and given
    // a listener below.
    View view = Utils.findRequiredView(source, R.id.iv_person_info_head, "field 'ivPersonInfoHead' and method 'onViewClicked'");
    target.ivPersonInfoHead = Utils.castView(view, R.id.iv_person_info_head, "field 'ivPersonInfoHead'", ImageView.class);
    this.view7f0901fe = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            // All six listeners call the same method with the tapped view, so the activity must
            // branch on its id.
            target.onViewClicked(clicked);
          }
        });
    // Views with no click handler are found and cast in one step, since nothing else needs them.
    target.etPersonInfoNickname = Utils.findRequiredViewAsType(source, R.id.et_person_info_nickname, "field 'etPersonInfoNickname'", EditText.class);
    target.tvPersonInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_person_info_sex, "field 'tvPersonInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_person_info_sex, "field 'btnPersonInfoSex' and method 'onViewClicked'");
    target.btnPersonInfoSex = Utils.castView(view, R.id.btn_person_info_sex, "field 'btnPersonInfoSex'", LinearLayout.class);
    this.view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.tvPersonInfoGrade = Utils.findRequiredViewAsType(source, R.id.tv_person_info_grade, "field 'tvPersonInfoGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_person_info_grade, "field 'btnPersonInfoGrade' and method 'onViewClicked'");
    target.btnPersonInfoGrade = Utils.castView(view, R.id.btn_person_info_grade, "field 'btnPersonInfoGrade'", LinearLayout.class);
    this.view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.tvPersonInfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_person_info_birthday, "field 'tvPersonInfoBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_person_info_birthday, "field 'btnPersonInfoBirthday' and method 'onViewClicked'");
    target.btnPersonInfoBirthday = Utils.castView(view, R.id.btn_person_info_birthday, "field 'btnPersonInfoBirthday'", LinearLayout.class);
    this.view7f0900a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.tvPersonInfoSchool = Utils.findRequiredViewAsType(source, R.id.tv_person_info_school, "field 'tvPersonInfoSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_person_info_school, "field 'btnPersonInfoSchool' and method 'onViewClicked'");
    target.btnPersonInfoSchool = Utils.castView(view, R.id.btn_person_info_school, "field 'btnPersonInfoSchool'", LinearLayout.class);
    this.view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.etPersonInfoDes = Utils.findRequiredViewAsType(source, R.id.et_person_info_des, "field 'etPersonInfoDes'", EditText.class);
    // Unlike the four rows above, which are LinearLayouts, the submit control is cast to TextView.
    view = Utils.findRequiredView(source, R.id.btn_person_info_submit, "field 'btnPersonInfoSubmit' and method 'onViewClicked'");
    target.btnPersonInfoSubmit = Utils.castView(view, R.id.btn_person_info_submit, "field 'btnPersonInfoSubmit'", TextView.class);
    this.view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }
  
  @Override
  public void unbind() {
    // target is copied and nulled before the fields are cleared, so that any later call takes the
    // throwing path.
    PersonInfoActivity personInfoActivity = this.target;
    if (personInfoActivity != null) {
      this.target = null;
      personInfoActivity.ivPersonInfoHead = null;
      personInfoActivity.etPersonInfoNickname = null;
      personInfoActivity.tvPersonInfoSex = null;
      personInfoActivity.btnPersonInfoSex = null;
      personInfoActivity.tvPersonInfoGrade = null;
      personInfoActivity.btnPersonInfoGrade = null;
      personInfoActivity.tvPersonInfoBirthday = null;
      personInfoActivity.btnPersonInfoBirthday = null;
      personInfoActivity.tvPersonInfoSchool = null;
      personInfoActivity.btnPersonInfoSchool = null;
      personInfoActivity.etPersonInfoDes = null;
      personInfoActivity.btnPersonInfoSubmit = null;
      // The anonymous listeners hold the final target, so removing them drops the views' path back
      // to the activity.
      this.view7f0901fe.setOnClickListener(null);
      this.view7f0901fe = null;
      this.view7f0900aa.setOnClickListener(null);
      this.view7f0900aa = null;
      this.view7f0900a8.setOnClickListener(null);
      this.view7f0900a8 = null;
      this.view7f0900a7.setOnClickListener(null);
      this.view7f0900a7 = null;
      this.view7f0900a9.setOnClickListener(null);
      this.view7f0900a9 = null;
      this.view7f0900ab.setOnClickListener(null);
      this.view7f0900ab = null;
      return;
    } 
    // Reached only when unbind runs a second time, after target was already set to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
