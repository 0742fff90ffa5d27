/*
 * Turns the server's version-check JSON into the update library's UpdateEntity. It parses with
 * fastjson, throws with the server message when the code is not the success code, reports no
 * update when data is absent, and otherwise maps the version fields, turning the version text into
 * a number and the size into kilobytes.
 */
package com.galtero.school.common.utils.appupdate;

import com.galtero.school.common.utils.Api;
import com.galtero.school.common.utils.FastJsonUtils;
import com.galtero.school.teacher.model.AppVersion;
import com.galtero.school.teacher.model.AppVersionModel;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * 版本更新解析：服务器只在有比请求的versionCode更新的版本时返回data
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        AppVersionModel model = FastJsonUtils.parseObject(json, AppVersionModel.class);
        if (model == null) {
            // A null parse result is passed on as null rather than as an entity that reports no
            // update.
            return null;
        }
        if (model.code != Api.SUCCESS_CODE) {
            throw new Exception(model.msg);
        }
        AppVersion version = model.data;
        if (version == null) {
            return new UpdateEntity().setHasUpdate(false);
        }
        return new UpdateEntity()
                .setHasUpdate(true)
                .setIsForce("1".equals(version.forceFlag))      // 1：强制更新
                .setVersionCode(toInt(version.version))
                .setVersionName(version.version)
                .setUpdateContent(version.remarks)
                .setDownloadUrl(version.address)
                .setSize(toKb(version.appSize));
    }

    /**
     * Trims and parses an integer; null or text such as "1.2.0" lands in the catch and gives 0,
     * which then becomes the version code.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // appSize 单位为MB
    private static long toKb(String s) {
        try {
            // Megabytes to kilobytes by multiplying by 1024 and truncating: "2.5" gives 2560 and
            // "0.3" gives 307.
            return (long) (Float.parseFloat(s.trim()) * 1024);
        } catch (Exception e) {
            return 0;
        }
    }
}
