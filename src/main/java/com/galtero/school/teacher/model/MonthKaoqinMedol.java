/*
 * Holds one reply about a month's attendance: an int code and a msg string, beside a DataBean
 * whose thirty-one String fields, day01 to day31, carry one mark per day of the month. The outer
 * class and DataBean are plain holders with paired getters and setters, and neither checks or
 * converts any value. A caller reads the reply through getData() and then the getter for the
 * wanted day, so the day number must first be turned into a two-digit name.
 */
package com.galtero.school.teacher.model;

/**
 * Attendance of a month by day: "1" normal, "2" abnormal, "3" leave, null none.
 */
public class MonthKaoqinMedol {

    /**
     * Status number of the reply. As a primitive int it reads 0 when never set, so 0 cannot tell a
     * missing value from a real zero.
     */
    private int code;
    /**
     * Text sent with the code; null until set.
     */
    private String msg;
    /**
     * Per-day marks. This is null until set, so getData() can return null and a caller must check
     * it before reading any day.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested static holder for the month, so it can be built without an outer instance. Each day
     * is a separate field rather than an array or list, so no day can be reached by an index.
     */
    public static class DataBean {

        /**
         * Day fields are zero-padded to two digits: day 7 is day07 and day 12 is day12, so day
         * number n maps to "day" plus n padded to two places.
         */
        private String day01;
        private String day02;
        private String day03;
        private String day04;
        private String day05;
        private String day06;
        private String day07;
        private String day08;
        private String day09;
        private String day10;
        private String day11;
        private String day12;
        private String day13;
        private String day14;
        private String day15;
        private String day16;
        private String day17;
        private String day18;
        private String day19;
        private String day20;
        private String day21;
        private String day22;
        private String day23;
        private String day24;
        private String day25;
        private String day26;
        private String day27;
        private String day28;
        /**
         * day29 to day31 exist for every month, and nothing here ties them to the month's real
         * length. For a 30-day month, day31 stays as it was left, null if never set.
         */
        private String day29;
        private String day30;
        private String day31;

        /**
         * Returns the stored string as is, with no trimming or parsing; each of the thirty-one
         * getters follows the same pattern for its own day.
         */
        public String getDay01() {
            return day01;
        }

        /**
         * No value is checked, so any string, null included, is kept and read back unchanged.
         */
        public void setDay01(String day01) {
            this.day01 = day01;
        }

        public String getDay02() {
            return day02;
        }

        public void setDay02(String day02) {
            this.day02 = day02;
        }

        public String getDay03() {
            return day03;
        }

        public void setDay03(String day03) {
            this.day03 = day03;
        }

        public String getDay04() {
            return day04;
        }

        public void setDay04(String day04) {
            this.day04 = day04;
        }

        public String getDay05() {
            return day05;
        }

        public void setDay05(String day05) {
            this.day05 = day05;
        }

        public String getDay06() {
            return day06;
        }

        public void setDay06(String day06) {
            this.day06 = day06;
        }

        public String getDay07() {
            return day07;
        }

        public void setDay07(String day07) {
            this.day07 = day07;
        }

        public String getDay08() {
            return day08;
        }

        public void setDay08(String day08) {
            this.day08 = day08;
        }

        public String getDay09() {
            return day09;
        }

        public void setDay09(String day09) {
            this.day09 = day09;
        }

        public String getDay10() {
            return day10;
        }

        public void setDay10(String day10) {
            this.day10 = day10;
        }

        public String getDay11() {
            return day11;
        }

        public void setDay11(String day11) {
            this.day11 = day11;
        }

        public String getDay12() {
            return day12;
        }

        public void setDay12(String day12) {
            this.day12 = day12;
        }

        public String getDay13() {
            return day13;
        }

        public void setDay13(String day13) {
            this.day13 = day13;
        }

        public String getDay14() {
            return day14;
        }

        public void setDay14(String day14) {
            this.day14 = day14;
        }

        public String getDay15() {
            return day15;
        }

        public void setDay15(String day15) {
            this.day15 = day15;
        }

        public String getDay16() {
            return day16;
        }

        public void setDay16(String day16) {
            this.day16 = day16;
        }

        public String getDay17() {
            return day17;
        }

        public void setDay17(String day17) {
            this.day17 = day17;
        }

        public String getDay18() {
            return day18;
        }

        public void setDay18(String day18) {
            this.day18 = day18;
        }

        public String getDay19() {
            return day19;
        }

        public void setDay19(String day19) {
            this.day19 = day19;
        }

        public String getDay20() {
            return day20;
        }

        public void setDay20(String day20) {
            this.day20 = day20;
        }

        public String getDay21() {
            return day21;
        }

        public void setDay21(String day21) {
            this.day21 = day21;
        }

        public String getDay22() {
            return day22;
        }

        public void setDay22(String day22) {
            this.day22 = day22;
        }

        public String getDay23() {
            return day23;
        }

        public void setDay23(String day23) {
            this.day23 = day23;
        }

        public String getDay24() {
            return day24;
        }

        public void setDay24(String day24) {
            this.day24 = day24;
        }

        public String getDay25() {
            return day25;
        }

        public void setDay25(String day25) {
            this.day25 = day25;
        }

        public String getDay26() {
            return day26;
        }

        public void setDay26(String day26) {
            this.day26 = day26;
        }

        public String getDay27() {
            return day27;
        }

        public void setDay27(String day27) {
            this.day27 = day27;
        }

        public String getDay28() {
            return day28;
        }

        public void setDay28(String day28) {
            this.day28 = day28;
        }

        public String getDay29() {
            return day29;
        }

        public void setDay29(String day29) {
            this.day29 = day29;
        }

        public String getDay30() {
            return day30;
        }

        public void setDay30(String day30) {
            this.day30 = day30;
        }

        /**
         * Last day field: a loop over days 1 to 31 ends here, with day 31 read through getDay31.
         */
        public String getDay31() {
            return day31;
        }

        public void setDay31(String day31) {
            this.day31 = day31;
        }
    }
}
