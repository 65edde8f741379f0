/*
 * Holds a goal's id, label, icon name and plural form, plus a mutable selection flag. toString
 * returns the goal label for display.
 */
package com.brivovio.lowcarb.model;

public class GoalModel {

    private String goal;
    private int goal_id;
    private String icon_name;

    private String plural;

    /**
     * Selection state is kept on the model itself and starts false. isSelect reads it and
     * setSelect changes it, so list code can track which goals are chosen.
     */
    private boolean isSelect;

    public String getGoal() {
        return goal;
    }

    public int getGoal_id() {
        return goal_id;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public String getPlural() {
        return plural;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setGoal_id(int goal_id) {
        this.goal_id = goal_id;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public void setPlural(String plural) {
        this.plural = plural;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String toString() {
        return goal ;
    }
}
