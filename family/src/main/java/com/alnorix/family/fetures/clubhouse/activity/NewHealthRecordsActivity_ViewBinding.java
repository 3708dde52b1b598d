/*
 * Connects a NewHealthRecordsActivity to its layout. The constructor looks up each form view by
 * resource id, stores it in the activity's matching field, and sends clicks on the submit view to
 * the activity's onClick. unbind undoes this: it nulls the same fields and detaches the listener.
 * The base binding's constructor runs before any lookup here, and its unbind runs after this class
 * has cleared its own fields. A binding can be unbound only once.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity_ViewBinding;
import com.alnorix.family.common.widget.DyncRadioGroup;
import com.alnorix.family.common.widget.SmartAutoCompleteTextView;
import com.alnorix.family.common.widget.SmartEditText;

public class NewHealthRecordsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity, set to null by unbind; a null value marks this binding as already cleared.
   */
  private NewHealthRecordsActivity target;

  /**
   * Holds on to the submit view so unbind can remove its listener even after the activity's
   * mTvSubmit field has been nulled.
   */
  private View tvSubmitView;

  @UiThread
  public NewHealthRecordsActivity_ViewBinding(NewHealthRecordsActivity target) {
    // Searches the whole window through its decor view, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHealthRecordsActivity_ViewBinding(final NewHealthRecordsActivity target, View source) {
    // Runs first, so the views the base binding handles are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error, so a layout change fails here at bind time rather
    // than later.
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", SmartAutoCompleteTextView.class);
    target.mEdtBirthIs = Utils.findRequiredViewAsType(source, R.id.edt_birth_is, "field 'mEdtBirthIs'", SmartEditText.class);
    target.mEdtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'mEdtHeight'", SmartEditText.class);
    target.mEdtPregnancyWeight = Utils.findRequiredViewAsType(source, R.id.edt_pregnancy_weight, "field 'mEdtPregnancyWeight'", SmartEditText.class);
    target.mEdtPregnancyHighWeight = Utils.findRequiredViewAsType(source, R.id.edt_pregnancy_high_weight, "field 'mEdtPregnancyHighWeight'", SmartEditText.class);
    target.mEdtPostpartumWeight = Utils.findRequiredViewAsType(source, R.id.edt_postpartum_weight, "field 'mEdtPostpartumWeight'", SmartEditText.class);
    target.mDrgDeliveryMode = Utils.findRequiredViewAsType(source, R.id.drg_delivery_mode, "field 'mDrgDeliveryMode'", DyncRadioGroup.class);
    target.mDrg42Chanjian = Utils.findRequiredViewAsType(source, R.id.drg_42_chanjian, "field 'mDrg42Chanjian'", DyncRadioGroup.class);
    target.mDrgElu = Utils.findRequiredViewAsType(source, R.id.drg_elu, "field 'mDrgElu'", DyncRadioGroup.class);
    target.mDrgShifoupinxue = Utils.findRequiredViewAsType(source, R.id.drg_shifoupinxue, "field 'mDrgShifoupinxue'", DyncRadioGroup.class);
    target.mDrgXinzangbing = Utils.findRequiredViewAsType(source, R.id.drg_xinzangbing, "field 'mDrgXinzangbing'", DyncRadioGroup.class);
    target.mDrgXiaoyezengsheng = Utils.findRequiredViewAsType(source, R.id.drg_xiaoyezengsheng, "field 'mDrgXiaoyezengsheng'", DyncRadioGroup.class);
    target.mDrgXianweiliu = Utils.findRequiredViewAsType(source, R.id.drg_xianweiliu, "field 'mDrgXianweiliu'", DyncRadioGroup.class);
    target.mDrgSangao = Utils.findRequiredViewAsType(source, R.id.drg_sangao, "field 'mDrgSangao'", DyncRadioGroup.class);
    target.mEdtSangao = Utils.findRequiredViewAsType(source, R.id.edt_sangao, "field 'mEdtSangao'", SmartEditText.class);
    target.mDrgXiongbujibing = Utils.findRequiredViewAsType(source, R.id.drg_xiongbujibing, "field 'mDrgXiongbujibing'", DyncRadioGroup.class);
    target.mEdtXiongbujibing = Utils.findRequiredViewAsType(source, R.id.edt_xiongbujibing, "field 'mEdtXiongbujibing'", SmartEditText.class);
    target.mDrgQitajibing = Utils.findRequiredViewAsType(source, R.id.drg_qitajibing, "field 'mDrgQitajibing'", DyncRadioGroup.class);
    target.mEdtQitajibing = Utils.findRequiredViewAsType(source, R.id.edt_qitajibing, "field 'mEdtQitajibing'", SmartEditText.class);
    target.mDrgZuizaiyibuwei = Utils.findRequiredViewAsType(source, R.id.drg_zuizaiyibuwei, "field 'mDrgZuizaiyibuwei'", DyncRadioGroup.class);
    target.mEdtZuizaiyibuwei = Utils.findRequiredViewAsType(source, R.id.edt_zuizaiyibuwei, "field 'mEdtZuizaiyibuwei'", SmartEditText.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'mEdtRemark'", SmartEditText.class);
    // The submit view is looked up once as a plain View and then cast, so the field and the click
    // listener share the same instance; the text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before it re-enables
    // itself, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so the activity's onClick can tell the views apart by id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHealthRecordsActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.mEdtName = null;
    target.mEdtBirthIs = null;
    target.mEdtHeight = null;
    target.mEdtPregnancyWeight = null;
    target.mEdtPregnancyHighWeight = null;
    target.mEdtPostpartumWeight = null;
    target.mDrgDeliveryMode = null;
    target.mDrg42Chanjian = null;
    target.mDrgElu = null;
    target.mDrgShifoupinxue = null;
    target.mDrgXinzangbing = null;
    target.mDrgXiaoyezengsheng = null;
    target.mDrgXianweiliu = null;
    target.mDrgSangao = null;
    target.mEdtSangao = null;
    target.mDrgXiongbujibing = null;
    target.mEdtXiongbujibing = null;
    target.mDrgQitajibing = null;
    target.mEdtQitajibing = null;
    target.mDrgZuizaiyibuwei = null;
    target.mEdtZuizaiyibuwei = null;
    target.mEdtRemark = null;
    target.mTvSubmit = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it alive.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // Runs last, mirroring the constructor order.
    super.unbind();
  }
}
