/*
 * Shows two notification switches, one for answers and one for follows, and saves them to the
 * server. Their first state comes from the settings cached by the application object; if none are
 * cached, they are fetched and cached under "notification_setting". The update button writes the
 * switch states into that same settings object, sends it, and caches it again when the send
 * succeeds. The ButterKnife binding is created in onCreateView and released in onDestroyView,
 * which is what the null checks in the callbacks depend on.
 */
package com.brivovio.lowcarb.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.NotificationSettings;

/**
 * Notification Setting Fragment
 */

public class NotificationSettingFragment extends Fragment {

  @BindView(R.id.toggle_someone_answer)
  SwitchCompat toggleSomeoneAnswer;
  @BindView(R.id.toggle_someone_follow_me)
  SwitchCompat toggleSomeoneFollowMe;

  private SettingsApi settingsApi;
  private NotificationSettings notificationSetting;
  private Unbinder unbinder;

  private void getNotificationSetting() {
    // The cached copy is checked first, so the network is used only when nothing is cached.
    notificationSetting = LowCarbApp.getInstance().getNotificationSetting();

    if (notificationSetting == null) {
      settingsApi.getNotificationSettings(notificationSettings -> {
            LowCarbApp.getInstance().putPreference("notification_setting",
                JsonUtil.serialize(notificationSettings));
            notificationSetting = notificationSettings;
            // The reply can arrive after onDestroyView has unbound and nulled the switches; the
            // settings are still stored and cached, and only the UI update is skipped.
            if (toggleSomeoneAnswer == null) {
              return;
            }
            toggleSomeoneAnswer.setChecked(notificationSetting.getAnswer());
            toggleSomeoneFollowMe.setChecked(notificationSetting.getFollow());
          },
          volleyError -> {
            // failures are not shown
          });
    } else {
      toggleSomeoneAnswer.setChecked(notificationSetting.getAnswer());
      toggleSomeoneFollowMe.setChecked(notificationSetting.getFollow());
    }
  }

  private void updateNotificationSetting() {
    // This is still null while the first fetch is pending or after it failed, so only a failure
    // toast is shown and nothing is sent.
    if (notificationSetting != null) {
      // The shared object is changed before the request is made, so after a failed request it
      // keeps the new switch values in memory, while the stored preference is rewritten only when
      // the request succeeds.
      notificationSetting.setAnswer(toggleSomeoneAnswer.isChecked());
      notificationSetting.setFollow(toggleSomeoneFollowMe.isChecked());

      CustomProgressDialog customProgressDialog = new CustomProgressDialog(getContext(),
          getString(R.string.msg_updating));
      customProgressDialog.show();

      settingsApi.putNotificationSettings(notificationSetting, s -> {
            customProgressDialog.dismiss();
            // The fragment may have been detached when the reply arrives, so a toast is shown only
            // while a context exists.
            if (NotificationSettingFragment.this.getContext() != null) {
              Toast.makeText(NotificationSettingFragment.this.getContext(),
                  R.string.msg_update_notification_setting_success, Toast.LENGTH_SHORT).show();
            }
            LowCarbApp.getInstance().putPreference("notification_setting",
                JsonUtil.serialize(notificationSetting));
          },
          volleyError -> {
            customProgressDialog.dismiss();
            if (NotificationSettingFragment.this.getContext() != null) {
              Toast.makeText(NotificationSettingFragment.this.getContext(),
                  R.string.msg_update_notification_setting_failed, Toast.LENGTH_SHORT).show();
            }
          });
    } else {
      Toast.makeText(NotificationSettingFragment.this.getContext(),
          R.string.msg_update_notification_setting_failed, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_notification_setting, container, false);
    unbinder = ButterKnife.bind(this, view);
    // The API client has to exist before getNotificationSetting runs, because that method may use
    // it to fetch.
    settingsApi = new SettingsApi();

    getNotificationSetting();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The unbinder field is cleared after use, because calling unbind on the same binding a second
    // time throws.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @OnClick(R.id.button_update)
  public void onClick() {
    updateNotificationSetting();
  }

}
