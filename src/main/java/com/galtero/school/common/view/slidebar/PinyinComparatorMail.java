/*
 * Orders MailModel.DataBean entries by namePY's first character: "#" last, an "@" entry first, the
 * rest by character code, so "Zhao" follows "Chen" ('Z' 90 against 'C' 67).
 */
package com.galtero.school.common.view.slidebar;

import com.galtero.school.teacher.model.MailModel;

import java.util.Comparator;

public class PinyinComparatorMail implements Comparator<MailModel.DataBean> {

	/**
	 * Only one character counts, so "Li" and "Liu" compare equal; an empty namePY throws in
	 * substring.
	 */
	public int compare(MailModel.DataBean o1, MailModel.DataBean o2) {
		//这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
		if (o1.getNamePY().substring(0, 1).trim().equals("#")
				&& o2.getNamePY().substring(0, 1).trim().equals("#")) {
			return 0;
		}
		if (o1.getNamePY().equals("@")
				|| o2.getNamePY().substring(0, 1).trim().equals("#")) {
			return -1;
		} else if (o1.getNamePY().substring(0, 1).trim().equals("#")
				|| o2.getNamePY().substring(0, 1).trim().equals("@")) {
			return 1;
		} else {
			return o1.getNamePY().substring(0, 1).trim().compareTo(o2.getNamePY().substring(0, 1).trim());
		}
	}

}
