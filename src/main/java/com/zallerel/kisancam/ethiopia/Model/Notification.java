/*
 * Holds one reminder message with its id and creation time, all as Strings; the three-argument
 * constructor or the setters fill it, and the no-argument one leaves every field null.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class Notification {
    String Id;

    String remindersMsg;

    /**
     * The creation time is kept as text, so ordering or comparing reminders by it needs parsing by
     * the caller.
     */
    String rcdCreatedDateTime;


    public Notification(String id, String remindersMsg, String rcdCreatedDateTime) {
        Id = id;
        this.remindersMsg = remindersMsg;
        this.rcdCreatedDateTime = rcdCreatedDateTime;
    }

    public Notification() {

    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }


    public String getRemindersMsg() {
        return remindersMsg;
    }

    public void setRemindersMsg(String remindersMsg) {
        this.remindersMsg = remindersMsg;
    }

    public String getRcdCreatedDateTime() {
        return rcdCreatedDateTime;
    }

    public void setRcdCreatedDateTime(String rcdCreatedDateTime) {
        this.rcdCreatedDateTime = rcdCreatedDateTime;
    }
}
