/*
 * A user record with public fields and getters. Setters exist only for nick, face, sex, age, city
 * and sign. userId, imId, vip and vipEndTime have getters alone, though the fields themselves are
 * public. Being Serializable, it can be written out with Java serialization together with the rest
 * of its fields.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * A user as the server sends it. sex 1 is 男, any other value 女; vip 0 means no VIP.
 */
public class UserVo implements Serializable {

    /**
     * CommonParams.userInfo sends this as text, so 42 becomes "42".
     */
    public long userId;
    public String nick;
    public String face;
    /**
     * Holds an int code, not a label; read it with the rule in the class comment.
     */
    public int sex;
    public int age;
    public String city;
    public String sign;
    public String imId;
    /**
     * An int level in which 0 means none.
     */
    public int vip;
    public long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getImId() {
        return imId;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
