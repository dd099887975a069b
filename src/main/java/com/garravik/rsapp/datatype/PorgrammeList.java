/*
 * Holds a parsed programme schedule: a PorgrammeList wraps a list of Programme entries. Each
 * Programme is a mutable record of programme, host, timing and id strings, plus a type code, a
 * live flag and a date. GsonRequest wraps any response text containing "jiemu" under a
 * "programmeList" key, so Gson can fill this class's programmeList field by name. A Programme is
 * built either from a type, a name and a host image, or by copying another Programme.
 */
package com.garravik.rsapp.datatype;

import java.util.List;

public class PorgrammeList {
    public List<Programme> getProgrammeList() {
        return programmeList;
    }

    public void setProgrammeList(List<Programme> programmeList) {
        this.programmeList = programmeList;
    }

    /**
     * The name must stay "programmeList", because Gson binds the wrapped JSON key of that name to
     * this field by reflection.
     */
    List<Programme>programmeList;

    public static class Programme {
        String radio_url;
        /**
         * Every new Programme, copies included, starts with true here and "0000" as its date,
         * because neither constructor sets these two fields.
         */
        boolean bOnLive=true;
        String date="0000";
        int type;
        String jiemu_id;
        String jiemu_name;
        String jiemu_zhuchi_id;
        String jiemu_zhuchi_name;
        String jiemu_zhuchi_img;
        String begin_time;
        String end_time;
        String key_id;
        String cl_id;
        /**
         * Sets only type, name and host image, so every other string, including jiemu_id and
         * cl_id, stays null until a setter runs.
         */
        public Programme(int iType, String para_jiemu_name, String para_jiemu_zhuchi_img) {
            this.type = iType;
            this.jiemu_name=para_jiemu_name;
            this.jiemu_zhuchi_img=para_jiemu_zhuchi_img;
        }
        /**
         * Copies the ids, names, image, times and type; radio_url, bOnLive and date are not
         * copied, so a copy has radio_url null, bOnLive true and date "0000".
         */
        public Programme(Programme para_Programme){
            this.jiemu_id=para_Programme.getJiemu_id();
            this.jiemu_name=para_Programme.getJiemu_name();
            this.jiemu_zhuchi_id=para_Programme.getJiemu_zhuchi_id();
            this.jiemu_zhuchi_name=para_Programme.getJiemu_zhuchi_name();
            this.jiemu_zhuchi_img=para_Programme.getJiemu_zhuchi_img();
            this.begin_time=para_Programme.getBegin_time();
            this.end_time=para_Programme.getEnd_time();
            this.key_id=para_Programme.getKey_id();
            this.cl_id=para_Programme.getCl_id();
            this.type=para_Programme.getType();
        }
        /**
         * Two programmes match when both jiemu_id and cl_id are equal; this entry's jiemu_id and
         * cl_id must be non-null, since equals is called on them.
         */
        public boolean equals(Programme para_Programme){
            if(this.jiemu_id.equals(para_Programme.getJiemu_id())&&this.cl_id.equals(para_Programme.getCl_id())){
                return true;
            }
            return false;
        }

        public String getRadio_url() {
            return radio_url;
        }

        public void setRadio_url(String radio_url) {
            this.radio_url = radio_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Decides from the id text alone, independent of bOnLive: an id such as "live_2" gives
         * true, while null or an id without "live" gives false.
         */
        public boolean isLive(){
            if(this.jiemu_id==null){
                return false;
            }
            return this.jiemu_id.contains("live");
        }
        public String getJiemu_id() {
            return jiemu_id;
        }

        public void setJiemu_id(String jiemu_id) {
            this.jiemu_id = jiemu_id;
        }

        public String getJiemu_name() {
            return jiemu_name;
        }

        public void setJiemu_name(String jiemu_name) {
            this.jiemu_name = jiemu_name;
        }

        public String getJiemu_zhuchi_id() {
            return jiemu_zhuchi_id;
        }

        public void setJiemu_zhuchi_id(String jiemu_zhuchi_id) {
            this.jiemu_zhuchi_id = jiemu_zhuchi_id;
        }

        public String getJiemu_zhuchi_name() {
            return jiemu_zhuchi_name;
        }

        public void setJiemu_zhuchi_name(String jiemu_zhuchi_name) {
            this.jiemu_zhuchi_name = jiemu_zhuchi_name;
        }

        public String getJiemu_zhuchi_img() {
            return jiemu_zhuchi_img;
        }

        public void setJiemu_zhuchi_img(String jiemu_zhuchi_img) {
            this.jiemu_zhuchi_img = jiemu_zhuchi_img;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getKey_id() {
            return key_id;
        }

        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }

        public String getCl_id() {
            return cl_id;
        }

        public void setCl_id(String cl_id) {
            this.cl_id = cl_id;
        }

        public boolean isbOnLive() {
            return bOnLive;
        }

        public void setbOnLive(boolean bOnLive) {
            this.bOnLive = bOnLive;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
