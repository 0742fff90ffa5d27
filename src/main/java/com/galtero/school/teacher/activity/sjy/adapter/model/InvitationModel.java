/*
 * Plain data for one invitation list row, nested as InvitationModel.DataBean.NetRecruitListBean.
 * Every field is a String that starts null, and each setter stores its argument as given, with no
 * check or conversion.
 */
package com.galtero.school.teacher.activity.sjy.adapter.model;

/**
 * Holds the row type of the invitation list; only the nested NetRecruitListBean is read.
 */
public class InvitationModel {

    /**
     * Has no fields of its own; it only scopes the row type.
     */
    public static class DataBean {

        /**
         * One row of the list; each property has a getter and a setter over a private field.
         */
        public static class NetRecruitListBean {

            /**
             * Stored as text; none of these fields is parsed in this class.
             */
            private String name;
            private String facePhoto;
            private String workerTypeName;
            private String settleTypeName;
            /**
             * Salary and score are strings, so a caller that sorts or sums them must parse them
             * and handle null.
             */
            private String salary;
            private String salaryType;
            private String address;
            private String evaluateScore;
            /**
             * Kept as the string received; no date format is applied here.
             */
            private String collectDate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFacePhoto() {
                return facePhoto;
            }

            public void setFacePhoto(String facePhoto) {
                this.facePhoto = facePhoto;
            }

            public String getWorkerTypeName() {
                return workerTypeName;
            }

            public void setWorkerTypeName(String workerTypeName) {
                this.workerTypeName = workerTypeName;
            }

            public String getSettleTypeName() {
                return settleTypeName;
            }

            public void setSettleTypeName(String settleTypeName) {
                this.settleTypeName = settleTypeName;
            }

            public String getSalary() {
                return salary;
            }

            public void setSalary(String salary) {
                this.salary = salary;
            }

            public String getSalaryType() {
                return salaryType;
            }

            public void setSalaryType(String salaryType) {
                this.salaryType = salaryType;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getEvaluateScore() {
                return evaluateScore;
            }

            public void setEvaluateScore(String evaluateScore) {
                this.evaluateScore = evaluateScore;
            }

            public String getCollectDate() {
                return collectDate;
            }

            public void setCollectDate(String collectDate) {
                this.collectDate = collectDate;
            }
        }
    }
}
