/*
 * Combines a list of SuperRemindBean entries with one MessageBean. Both fields have a getter and a
 * setter and stay null until set.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class MessageMainData {
    public List<SuperRemindBean> superRemindBean;
    public MessageBean messageDataBean;

    public List<SuperRemindBean> getSuperRemindBean() {
        return superRemindBean;
    }

    public void setSuperRemindBean(List<SuperRemindBean> superRemindBean) {
        this.superRemindBean = superRemindBean;
    }

    public MessageBean getMessageDataBean() {
        return messageDataBean;
    }

    public void setMessageDataBean(MessageBean messageDataBean) {
        this.messageDataBean = messageDataBean;
    }

}
