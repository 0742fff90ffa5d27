package com.galtero.school.teacher.model;

/*充值记录列表model*/
public class RechargeRecord {
}
