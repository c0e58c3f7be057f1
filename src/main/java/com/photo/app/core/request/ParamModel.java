package com.photo.app.core.request;

import com.tencentcloudapi.common.AbstractModel;

import java.util.HashMap;

/** A cloud API model that fills its request parameters under a name prefix. */
public abstract class ParamModel extends AbstractModel {

    public abstract void fillParams(HashMap<String, String> params, String prefix);

    @Override
    protected void toMap(HashMap<String, String> map, String prefix) {
        fillParams(map, prefix);
    }

    protected <V> void addParam(HashMap<String, String> params, String key, V value) {
        setParamSimple(params, key, value);
    }
}
