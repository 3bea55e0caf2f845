/*
 * Holds the parsed member-info response from MyApi.getUserInfo. Unlike in UserCenterBean, the
 * member fields sit one level deeper, so reading one takes getData().getMemberInfo() and then the
 * getter. Both links are null when the response lacks the matching object. Fields are filled by
 * name from the response keys.
 */
package com.p2p.lend.module.my.bean;

public class UserInfoBean {
    private String message;
    private DataEntity data;
    private boolean suss;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSuss(boolean suss) {
        this.suss = suss;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public boolean isSuss() {
        return suss;
    }

    public static class DataEntity {
        private MemberInfoEntity memberInfo;

        public void setMemberInfo(MemberInfoEntity memberInfo) {
            this.memberInfo = memberInfo;
        }

        public MemberInfoEntity getMemberInfo() {
            return memberInfo;
        }

        /**
         * Member record: each value is kept in the type declared here, and any key missing from
         * the response leaves it null or 0.
         */
        public static class MemberInfoEntity {
            private String phone;
            /**
             * An int code; this class attaches no meaning to its values.
             */
            private int sex;
            private String truename;
            private String idcard;
            /**
             * A String here, whereas PointBean list entries hold memberId as an int.
             */
            private String memberId;
            /**
             * 0 when the key is missing from the response.
             */
            private int recommendCount;
            /**
             * Text as sent, not parsed into a date.
             */
            private String addTime;

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setRecommendCount(int recommendCount) {
                this.recommendCount = recommendCount;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getPhone() {
                return phone;
            }

            public int getSex() {
                return sex;
            }

            public String getTruename() {
                return truename;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getMemberId() {
                return memberId;
            }

            public int getRecommendCount() {
                return recommendCount;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
