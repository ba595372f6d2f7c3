/*
 * Holds one user's profile as public fields with a getter and setter for each. Every value except
 * id and isFollow is a String, so age and distance come in and go out as text, and any arithmetic
 * on them needs parsing by the caller.
 */
package com.dalravo.db;

/**
 * 用户信息数据实体
 */
public class UserInfoData {
    /**
     * id is a boxed Long, so it can be null before the row is stored.
     */
    public Long id;

    public String phone_number; // 手机号码
    public String name; // 昵称
    /**
     * Text, not a number, so a value like "25" must be parsed before it is compared numerically.
     */
    public String age; // 年龄
    public String city; // 城市
    public String sex; // 性别
    public String signature; // 个性签名
    public String head_photo; // 头像
    /**
     * Also text; no unit or format is fixed by this class.
     */
    public String distance; // 距离
    /**
     * Primitive, so it cannot be null and reads false until set.
     */
    public boolean isFollow; // 是否关注

    /**
     * Arguments follow the field order exactly.
     */
    public UserInfoData(Long id, String phone_number, String name, String age, String city, String sex, String signature, String head_photo, String distance, boolean isFollow) {
        this.id = id;
        this.phone_number = phone_number;
        this.name = name;
        this.age = age;
        this.city = city;
        this.sex = sex;
        this.signature = signature;
        this.head_photo = head_photo;
        this.distance = distance;
        this.isFollow = isFollow;
    }

    /**
     * Leaves id and all eight String fields null and isFollow false.
     */
    public UserInfoData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone_number() {
        return this.phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getHead_photo() {
        return this.head_photo;
    }

    public void setHead_photo(String head_photo) {
        this.head_photo = head_photo;
    }

    public String getDistance() {
        return this.distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Named getIsFollow, matching setIsFollow, rather than the isFollow form.
     */
    public boolean getIsFollow() {
        return this.isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

}
