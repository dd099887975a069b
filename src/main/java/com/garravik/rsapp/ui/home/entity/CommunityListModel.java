/*
 * Holds a followed-programme page as plain read-only values. The outer object wraps a list of
 * programmes. Each programme carries its times, counts and a list of presenters, and each
 * presenter holds only a nickname. No class here has a setter, so values are filled in from
 * outside the class and callers only read them.
 */
package com.garravik.rsapp.ui.home.entity;

import java.util.List;

/**
 * One page of the programme communities the user follows.
 */
public class CommunityListModel {

    /**
     * Has no default, so getProgram_list returns null, not an empty list, when the page carries no
     * list.
     */
    private List<ProgramListBean> program_list;

    public List<ProgramListBean> getProgram_list() {
        return program_list;
    }

    public static class ProgramListBean {
        /**
         * Each String field starts as empty text, so one that is never filled in reads as ""
         * rather than null.
         */
        private String radio_id = "";
        private String program_id = "";
        private String program_name = "";
        private String img_url = "";
        private String live_start_time = "";
        private String live_end_time = "";
        private int visit_amount;
        private int comment_amount;
        /**
         * Also has no default, so a programme without presenters returns null here; check it
         * before looping.
         */
        private List<PresenterListBean> presenter_list;

        public String getRadio_id() {
            return radio_id;
        }

        public String getProgram_id() {
            return program_id;
        }

        public String getProgram_name() {
            return program_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getLive_start_time() {
            return live_start_time;
        }

        public String getLive_end_time() {
            return live_end_time;
        }

        public int getVisit_amount() {
            return visit_amount;
        }

        public int getComment_amount() {
            return comment_amount;
        }

        public List<PresenterListBean> getPresenter_list() {
            return presenter_list;
        }

        public static class PresenterListBean {
            private String nickname = "";

            public String getNickname() {
                return nickname;
            }
        }
    }
}
