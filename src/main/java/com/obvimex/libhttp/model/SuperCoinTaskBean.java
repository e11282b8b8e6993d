/*
 * Holds one task entry with the same core fields as StandardTaskBean: text, coins and credits as
 * Strings, and complete, get_ids, jump and level as ints. It has no expandFlag or indexFlag.
 * canExpand starts false and is read only through isCanExpand, because this type has no
 * getCanExpand, so code that calls that getter on StandardTaskBean will not compile against this
 * type.
 */
package com.obvimex.libhttp.model;

public class SuperCoinTaskBean {

    public String description;
    public int complete;
    public String title;
    /**
     * Kept as a String like credits, so adding coin amounts needs parsing first.
     */
    public String coins;
    public int get_ids;
    public String id;
    public String credits;
    public String type;
    public int jump;


    public int level;


    public String getCoins() {
        return coins;
    }

    public int getComplete() {
        return complete;
    }

    public String getCredits() {
        return credits;
    }

    public String getDescription() {
        return description;
    }

    public int getGet_ids() {
        return get_ids;
    }

    public String getId() {
        return id;
    }

    public int getJump() {
        return jump;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isCanExpand() {
        return canExpand;
    }

    public void setCanExpand(boolean canExpand) {
        this.canExpand = canExpand;
    }

    /**
     * Declared after its accessors, which Java allows; the initialiser still runs at construction,
     * so a new object reports false.
     */
    public boolean canExpand = false;

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setDescription(String description) {
        this.description = description;
    }



    public void setGet_ids(int get_ids) {
        this.get_ids = get_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
