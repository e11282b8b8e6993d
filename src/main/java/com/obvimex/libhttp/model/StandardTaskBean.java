/*
 * Holds one task entry: text fields, coin and credit amounts as Strings, several int values
 * including complete, get_ids, jump, expandFlag, level and indexFlag, and a canExpand boolean that
 * starts false. Each field has accessors over the same storage. canExpand has two readers,
 * getCanExpand and isCanExpand, that return the same value. Declaring canExpand and indexFlag
 * below the methods that use them is legal Java and changes nothing.
 */
package com.obvimex.libhttp.model;

public class StandardTaskBean {

    public String description;
    public int complete;
    public String title;
    public String coins;
    /**
     * An int with plain accessors; nothing restricts its range, and it reads 0 until set.
     */
    public int get_ids;
    public String id;
    public String credits;
    public String type;
    public int jump;

    public int expandFlag;
    public int level;

    /**
     * Returns the same field as isCanExpand, so either name gives the same result.
     */
    public boolean getCanExpand() {
        return canExpand;
    }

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

    public int getExpandFlag() {
        return expandFlag;
    }

    public int getGet_ids() {
        return get_ids;
    }

    public String getId() {
        return id;
    }

    public int getIndexFlag() {
        return indexFlag;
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
     * Initialised to false when an object is built; every other field starts at its type's
     * default, null or 0.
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

    public void setExpandFlag(int expandFlag) {
        this.expandFlag = expandFlag;
    }

    public void setGet_ids(int get_ids) {
        this.get_ids = get_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexFlag(int indexFlag) {
        this.indexFlag = indexFlag;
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

    /**
     * Declared last but, like any Java field, usable by getIndexFlag and setIndexFlag above; reads
     * 0 until set.
     */
    public int indexFlag;
}
