/*
 * Holds a goal relation's id and title. The title can only be written, through setTitle, and is
 * read back only via toString.
 */
package com.brivovio.lowcarb.model;

public class GoalRelation {

    private Integer goalRelationIdl;
    private String title;


    public Integer getGoalRelationIdl() {
        return goalRelationIdl;
    }

    public void setGoalRelationIdl(Integer goalRelationIdl) {
        this.goalRelationIdl = goalRelationIdl;
    }

    public void setPlural(String plural) {
    }


    public void setTitle(String title) {
        this.title = title;
    }

  public String toString() {
        return title ;
    }
}
