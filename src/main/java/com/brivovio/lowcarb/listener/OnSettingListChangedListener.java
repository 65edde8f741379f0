/*
 * Callback that receives the updated list of Setting objects through onNoteListChanged.
 */
package com.brivovio.lowcarb.listener;

import com.brivovio.lowcarb.model.Setting;

import java.util.List;

public interface OnSettingListChangedListener {

    void onNoteListChanged(List<Setting> setting_list_values);

}
