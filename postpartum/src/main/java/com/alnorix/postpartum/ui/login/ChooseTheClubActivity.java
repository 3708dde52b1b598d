/*
 * Shows the clubs of a stored login as a single-choice list and, on entering, fetches the staff
 * member's main information for the chosen club. preInitView loads the temporary login bean,
 * fillData copies its clubs into the list and checks the default one, and enter posts the chosen
 * club's code with the user code. Only the success callback saves the login with that club, saves
 * the personal information, stores the club's roll list in Memory, starts push and opens the main
 * screen; errors and failures leave the user on this list to try again.
 */
package com.alnorix.postpartum.ui.login;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnorix.postpartum.R;
import com.alnorix.postpartum.models.LoginBean;
import com.alnorix.postpartum.models.PersonalInfo;
import com.alnorix.postpartum.models.SubsyInfoListBean;
import com.alnorix.postpartum.ui.MainActivity;
import com.alnorix.postpartum.ui.base.BaseActivity;
import com.alnorix.postpartum.util.DataManager;
import com.alnorix.postpartum.util.Memory;
import com.alnorix.postpartum.util.UIHelper;
import com.alnorix.postpartum.util.network.HttpManager;
import com.alnorix.postpartum.util.network.MyResult;
import com.alnorix.postpartum.util.network.RxCallBack;
import com.alnorix.postpartum.util.network.TransformerFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择会所: lists the clubs of the login that LoginActivity stored (the default club is
 * preselected). Entering loads the staff member's information for the chosen club; only then is
 * the login stored with that club, the push registration started and the main screen opened.
 */
public class ChooseTheClubActivity extends BaseActivity {

    private LoginBean bean;
    /**
     * Rows are built from this list in the same order, so a checked list position indexes straight
     * into it.
     */
    private final List<SubsyInfoListBean> clubs = new ArrayList<>();
    private ListView lvClub;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_the_club;
    }

    @Override
    protected void preInitView() {
        // May be null; fillData then shows an empty list and hides the enter button.
        bean = DataManager.getInstance().loadTempLoginBean();
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.choose_club);
        lvClub = findViewById(R.id.lv_club);
        TextView tvLogin = findViewById(R.id.tv_login);
        tvLogin.setOnClickListener(v -> enter());
    }

    @Override
    protected void fillData() {
        if (bean != null && bean.getSubsyInfoList() != null) {
            clubs.addAll(bean.getSubsyInfoList());
        }
        List<String> names = new ArrayList<>();
        // Starts at 0, so with no default-flagged club the first row is checked; if several carry
        // the flag, the last one wins.
        int checked = 0;
        for (int i = 0; i < clubs.size(); i++) {
            names.add(clubs.get(i).getSubsyName());
            if (clubs.get(i).isDfltSubsyFlg()) {
                checked = i;
            }
        }
        lvClub.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        lvClub.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Hiding the enter button here means enter only runs when a login bean and at least one
        // club exist.
        if (clubs.isEmpty()) {
            nDialog.toast(R.string.no_club);
            findViewById(R.id.tv_login).setVisibility(View.GONE);
        } else {
            lvClub.setItemChecked(checked, true);
        }
    }

    @SuppressLint("AutoDispose")
    private void enter() {
        int position = lvClub.getCheckedItemPosition();
        // getCheckedItemPosition gives -1 when no row is checked, which this range check also
        // rejects.
        if (position < 0 || position >= clubs.size()) {
            nDialog.toast(R.string.choose_club);
            return;
        }
        SubsyInfoListBean club = clubs.get(position);
        JSONObject jo = new JSONObject();
        try {
            jo.put("subsyCode", club.getSubsyCode());
            jo.put("interUserCode", bean.getInterUserCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpManager.json2RequestBody(jo);
        HttpManager.getApiRetorfit().getInterUserMainInfo(body)
                .compose(TransformerFactory.commonTransformer())
                .subscribe(new RxCallBack<MyResult<PersonalInfo>>(this) {
                    @Override
                    public void onSuccess(MyResult<PersonalInfo> result) {
                        // The chosen club is written into the login bean only after the server
                        // answers, so a failed request saves nothing.
                        bean.setCurrentSubsyInfoListBean(club);
                        DataManager.getInstance().saveLoginBean(bean);
                        DataManager.getInstance().savePersonalInfo(result.getData());
                        Memory.getInstance().setRollList(club.getRollBeanList());
                        UIHelper.ToStartPush(ChooseTheClubActivity.this, true);
                        UIHelper.ToMain(ChooseTheClubActivity.this, MainActivity.HOME_PAGE);
                        finish();
                    }

                    @Override
                    public void onError(MyResult<PersonalInfo> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
