/*
 * Callback receiving a list of DictInfo items together with the category string they belong to.
 */
package com.galtero.school.common.listener;

import com.galtero.school.teacher.model.DictInfo;

import java.util.List;

public interface DictInfoListener {
    void onGetDictInfoList(String categary, List<DictInfo> list);
}
