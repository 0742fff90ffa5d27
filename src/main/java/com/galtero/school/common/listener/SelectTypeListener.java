package com.galtero.school.common.listener;

import com.lzy.okgo.model.Response;

/**
 * Receives the OkGo Response wrapper, so the body arrives as an unparsed String.
 */
public interface SelectTypeListener {
    /**
     * 获取年级 科目，类型 数据
     * @param response str 字符串
     */
    void onTypeInfoList(Response<String> response);
}
