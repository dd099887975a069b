/*
 * Plain holder with public fields and no logic: an envelope of errorCode, errorMessage and sTime
 * around a DataBean, which nests a list of CommentListBean entries. The nested classes are static,
 * so they can be created without an outer instance.
 */
package com.garravik.rsapp.ui.column;

import java.util.List;

public class TestBean {

    public int errorCode;
    public String errorMessage;
    public long sTime;

    public DataBean data;

    public static class DataBean {

        public int columnId;
        public int imageCollId;
        public String content;
        public long onlineTime;
        public int userId;
        public String flagshipIcon;
        public int flagshipType;
        public String flagshipName;
        public int pageSize;
        public int pageNum;
        public List<CommentListBean> commentList;

        public static class CommentListBean {

            public int id;
            public int userId;
            public String headUrl;
            public String nickName;
            public int isVip;
            public String content;
            public int likeNum;
            public long createDate;


        }
    }
}
