/*
 * Holds one comment, with its own id, a circleId, text, a time and a type, together with the
 * commenting user as a UserVo. The nested UserVoBean and UserLabelsBean classes describe a user
 * profile and its labels as plain public fields with getters and setters. Unlike CircleEntity and
 * TotalCircleEntity, none of these three classes implements Serializable.
 */
package com.miriria.base_self_innovate.entity;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public class CommentEntity {

    public long id;
    public long circleId;
    public String content;
    /**
     * createTime and createTimeStr are set independently, and nothing here derives the string from
     * the number.
     */
    public long createTime;

    public String createTimeStr;
    public int commentsType;

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the stored reference, which is null until setUserVo is called; the field itself is
     * declared near the end of the class.
     */
    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getCommentsType() {
        return commentsType;
    }

    public void setCommentsType(int commentsType) {
        this.commentsType = commentsType;
    }

    /**
     * Stored as UserVo, not as the nested UserVoBean type below.
     */
    public UserVo userVo;

    public static class UserVoBean {

        /**
         * age is stored as given and is not computed from birth.
         */
        public int age;
        /**
         * Each ...Type int in this class has a matching ...Desc string (alcohol, education,
         * fertility, house, income, marital, pet, planMarryDate, shape, smoke, vehicle), and
         * nothing here keeps a pair consistent, so both must be set together.
         */
        public String alcoholDesc;
        public int alcoholType;
        /**
         * Codes sit beside their names: cityCode with city, proCode with pro, workCityCode with
         * workCity and workProCode with workPro, and setting one never updates the other.
         */
        public int areaCode;
        /**
         * birth, createTime and loginTime are doubles, unlike the long timestamps on
         * CommentEntity, and createTimeDesc and loginTimeDesc are separate strings not derived
         * from them.
         */
        public double birth;
        public String books;
        public String city;
        public int cityCode;
        public String constellation;
        public double createTime;
        public String createTimeDesc;
        public String educationDesc;
        public int educationType;
        public String face;
        public String fertilityDesc;
        public int fertilityType;
        public String film;
        /**
         * height, hipline, waistline and weight are plain ints with no range checks, and 0 is also
         * what they read when never set.
         */
        public int height;
        public int hipline;
        /**
         * hobbiesList, likeTypeList and purposeList are held as single ints, each beside a ...Str
         * string that is set on its own.
         */
        public int hobbiesList;
        public String hobbiesStr;
        public String hobby;
        public String houseDesc;
        public int houseType;
        public String incomeDesc;
        public int incomeType;
        public int likeTypeList;
        public String likeTypeStr;
        public double loginTime;
        public String loginTimeDesc;
        public String maritalDesc;
        public int maritalType;
        public String motion;
        public String music;
        public String nick;
        public String occupation;
        public String petDesc;
        public int petType;
        public String planMarryDateDesc;
        public int planMarryDateType;
        public String pro;
        public int proCode;
        public String pug;
        public int purposeList;
        public String purposeStr;
        public int sex;
        public String shapeDesc;
        public int shapeType;

        public String sign;
        public String smokeDesc;
        public int smokeType;
        /**
         * userId is an int here, while CircleEntity keeps its userId as a long.
         */
        public int userId;
        public String vehicleDesc;
        public int vehicleType;
        public int waistline;
        public int weight;
        public int workAreaCode;
        public String workCity;
        public int workCityCode;
        public String workPro;
        public int workProCode;

        /**
         * labelList, photoList and userLabels stay null until set, and the getters hand out the
         * stored list itself, so changes a caller makes to it show up in this object.
         */
        public List<String> labelList;
        public List<String> photoList;

        public List<UserLabelsBean> userLabels;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAlcoholDesc() {
            return alcoholDesc;
        }

        public void setAlcoholDesc(String alcoholDesc) {
            this.alcoholDesc = alcoholDesc;
        }

        public int getAlcoholType() {
            return alcoholType;
        }

        public void setAlcoholType(int alcoholType) {
            this.alcoholType = alcoholType;
        }

        public int getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public double getBirth() {
            return birth;
        }

        public void setBirth(double birth) {
            this.birth = birth;
        }

        public String getBooks() {
            return books;
        }

        public void setBooks(String books) {
            this.books = books;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public double getCreateTime() {
            return createTime;
        }

        public void setCreateTime(double createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }

        public String getEducationDesc() {
            return educationDesc;
        }

        public void setEducationDesc(String educationDesc) {
            this.educationDesc = educationDesc;
        }

        public int getEducationType() {
            return educationType;
        }

        public void setEducationType(int educationType) {
            this.educationType = educationType;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getFertilityDesc() {
            return fertilityDesc;
        }

        public void setFertilityDesc(String fertilityDesc) {
            this.fertilityDesc = fertilityDesc;
        }

        public int getFertilityType() {
            return fertilityType;
        }

        public void setFertilityType(int fertilityType) {
            this.fertilityType = fertilityType;
        }

        public String getFilm() {
            return film;
        }

        public void setFilm(String film) {
            this.film = film;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHipline() {
            return hipline;
        }

        public void setHipline(int hipline) {
            this.hipline = hipline;
        }

        public int getHobbiesList() {
            return hobbiesList;
        }

        public void setHobbiesList(int hobbiesList) {
            this.hobbiesList = hobbiesList;
        }

        public String getHobbiesStr() {
            return hobbiesStr;
        }

        public void setHobbiesStr(String hobbiesStr) {
            this.hobbiesStr = hobbiesStr;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public String getHouseDesc() {
            return houseDesc;
        }

        public void setHouseDesc(String houseDesc) {
            this.houseDesc = houseDesc;
        }

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public String getIncomeDesc() {
            return incomeDesc;
        }

        public void setIncomeDesc(String incomeDesc) {
            this.incomeDesc = incomeDesc;
        }

        public int getIncomeType() {
            return incomeType;
        }

        public void setIncomeType(int incomeType) {
            this.incomeType = incomeType;
        }

        public int getLikeTypeList() {
            return likeTypeList;
        }

        public void setLikeTypeList(int likeTypeList) {
            this.likeTypeList = likeTypeList;
        }

        public String getLikeTypeStr() {
            return likeTypeStr;
        }

        public void setLikeTypeStr(String likeTypeStr) {
            this.likeTypeStr = likeTypeStr;
        }

        public double getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(double loginTime) {
            this.loginTime = loginTime;
        }

        public String getLoginTimeDesc() {
            return loginTimeDesc;
        }

        public void setLoginTimeDesc(String loginTimeDesc) {
            this.loginTimeDesc = loginTimeDesc;
        }

        public String getMaritalDesc() {
            return maritalDesc;
        }

        public void setMaritalDesc(String maritalDesc) {
            this.maritalDesc = maritalDesc;
        }

        public int getMaritalType() {
            return maritalType;
        }

        public void setMaritalType(int maritalType) {
            this.maritalType = maritalType;
        }

        public String getMotion() {
            return motion;
        }

        public void setMotion(String motion) {
            this.motion = motion;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getPetDesc() {
            return petDesc;
        }

        public void setPetDesc(String petDesc) {
            this.petDesc = petDesc;
        }

        public int getPetType() {
            return petType;
        }

        public void setPetType(int petType) {
            this.petType = petType;
        }

        public String getPlanMarryDateDesc() {
            return planMarryDateDesc;
        }

        public void setPlanMarryDateDesc(String planMarryDateDesc) {
            this.planMarryDateDesc = planMarryDateDesc;
        }

        public int getPlanMarryDateType() {
            return planMarryDateType;
        }

        public void setPlanMarryDateType(int planMarryDateType) {
            this.planMarryDateType = planMarryDateType;
        }

        public String getPro() {
            return pro;
        }

        public void setPro(String pro) {
            this.pro = pro;
        }

        public int getProCode() {
            return proCode;
        }

        public void setProCode(int proCode) {
            this.proCode = proCode;
        }

        public String getPug() {
            return pug;
        }

        public void setPug(String pug) {
            this.pug = pug;
        }

        public int getPurposeList() {
            return purposeList;
        }

        public void setPurposeList(int purposeList) {
            this.purposeList = purposeList;
        }

        public String getPurposeStr() {
            return purposeStr;
        }

        public void setPurposeStr(String purposeStr) {
            this.purposeStr = purposeStr;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getShapeDesc() {
            return shapeDesc;
        }

        public void setShapeDesc(String shapeDesc) {
            this.shapeDesc = shapeDesc;
        }

        public int getShapeType() {
            return shapeType;
        }

        public void setShapeType(int shapeType) {
            this.shapeType = shapeType;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSmokeDesc() {
            return smokeDesc;
        }

        public void setSmokeDesc(String smokeDesc) {
            this.smokeDesc = smokeDesc;
        }

        public int getSmokeType() {
            return smokeType;
        }

        public void setSmokeType(int smokeType) {
            this.smokeType = smokeType;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getVehicleDesc() {
            return vehicleDesc;
        }

        public void setVehicleDesc(String vehicleDesc) {
            this.vehicleDesc = vehicleDesc;
        }

        public int getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(int vehicleType) {
            this.vehicleType = vehicleType;
        }

        public int getWaistline() {
            return waistline;
        }

        public void setWaistline(int waistline) {
            this.waistline = waistline;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWorkAreaCode() {
            return workAreaCode;
        }

        public void setWorkAreaCode(int workAreaCode) {
            this.workAreaCode = workAreaCode;
        }

        public String getWorkCity() {
            return workCity;
        }

        public void setWorkCity(String workCity) {
            this.workCity = workCity;
        }

        public int getWorkCityCode() {
            return workCityCode;
        }

        public void setWorkCityCode(int workCityCode) {
            this.workCityCode = workCityCode;
        }

        public String getWorkPro() {
            return workPro;
        }

        public void setWorkPro(String workPro) {
            this.workPro = workPro;
        }

        public int getWorkProCode() {
            return workProCode;
        }

        public void setWorkProCode(int workProCode) {
            this.workProCode = workProCode;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<String> photoList) {
            this.photoList = photoList;
        }

        public List<UserLabelsBean> getUserLabels() {
            return userLabels;
        }

        public void setUserLabels(List<UserLabelsBean> userLabels) {
            this.userLabels = userLabels;
        }

        /**
         * exclusive and selected are ints that read 0 until set, and nothing here limits them to
         * particular values.
         */
        public static class UserLabelsBean {

            public int exclusive;
            public int id;
            public String name;
            public int selected;

            public int getExclusive() {
                return exclusive;
            }

            public void setExclusive(int exclusive) {
                this.exclusive = exclusive;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
