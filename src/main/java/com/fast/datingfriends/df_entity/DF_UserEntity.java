/*
 * Read-only holder of one user record: no constructor or setter sets a field, so values only come
 * from whatever fills the fields directly. Each text field starts as "", so its getter returns ""
 * when nothing filled it.
 */
package com.fast.datingfriends.df_entity;

/**
 * A user as /data/user/list sends it.
 */
public class DF_UserEntity {
    private long userId;
    private String nick = "";
    private String face = "";
    /**
     * Boxed, so unlike the primitive fields, which default to 0, sex stays null when unset, and
     * unboxing it then throws.
     */
    private Integer sex;
    private long birth;
    private int age;
    private int height;
    private String city = "";

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public Integer getSex() {
        return sex;
    }

    public long getBirth() {
        return birth;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public String getCity() {
        return city;
    }
}
