/*
 * Serializable record of one comment; its string fields start empty rather than null, and
 * commentTime and clickZan default to zero and false.
 */
package com.garravik.rsapp.ui.column.entity;

import java.io.Serializable;

public class CommentBean implements Serializable{
    public String hearPic = "";
    public String userName = "";
    public String commentContent = "";
    public String voice = "";
    public String imageUrl = "";
    public long commentTime;
    public boolean clickZan;
}
