package com.brivovio.lowcarb.model;

/**
 * One tracking card in the dashboard card order: its card id, its shown and English titles, and
 * whether it is shown. Stored as JSON under "json_list_sorted_data_id".
 */
public class Setting {
    private int id;
    private String settingTitle;
    private String settingTitleEnglish;
    private boolean active;

    public Setting(int id, String settingTitle, String settingTitleEnglish, boolean active) {
        this.id = id;
        this.settingTitle = settingTitle;
        this.settingTitleEnglish = settingTitleEnglish;
        this.active = active;
    }

    public int getId() {
        return id;
    }

    public String getSettingTitle() {
        return settingTitle;
    }

    public String getSettingTitleEnglish() {
        return settingTitleEnglish;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
