package com.friends.app.data;

import com.fast.datingfriends.entity.DF_Dynamic;

import app.dating.core.base.DbManager;

/**
 * Stores posts in DF__DYNAMIC; each save adds a row.
 */
public class DynamicStore {
    private static final DynamicStore INSTANCE = new DynamicStore();

    public static DynamicStore getInstance() {
        return INSTANCE;
    }

    public void save(DF_Dynamic dynamic) {
        DbManager.getInstance().getDaoSession().getDF_DynamicDao().insert(dynamic);
    }
}
