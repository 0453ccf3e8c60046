/*
 * Plain mutable profile of one user. It holds identity and basics, three dating-purpose flags,
 * three "is me" and three "look forward to" texts, a friend question, a percentage and whether the
 * current user likes this person. UserStore reuses a stored row's id before saving, and
 * DF_PeopleView draws one on a card. The last five fields have setters only.
 */
package com.fast.datingfriends.entity;

/**
 * One row of DF__USER (see DF_UserDao for the columns). Text columns are NOT NULL, so every String
 * starts as "". userType, city, online, verified and visible are kept in memory only.
 */
public class DF_User {
    /**
     * Boxed so it can be null: UserStore sets null to add a new row, or a stored row's id so that
     * insertOrReplace overwrites that row.
     */
    private Long id;
    /**
     * The user's own id, separate from the row id; UserStore matches stored rows on it.
     */
    private long userId;
    private String nick = "";
    private String headPhoto = "";
    /**
     * Stored as a byte; this class gives its values no meaning.
     */
    private byte sex;
    private long birth;
    /**
     * Kept apart from birth; nothing here computes one from the other. DF_PeopleView shows 25 as
     * "25岁".
     */
    private int age;
    private int wantSeeType;
    /**
     * Height is text, shown on the card as it is.
     */
    private String height = "";
    private String location = "";
    private String homeTown = "";
    /**
     * Each flag shows or hides one purpose view on DF_PeopleView. The getters are
     * getDatingPurposeOne and so on, matching the capitalised field names.
     */
    private boolean DatingPurposeOne;
    private boolean DatingPurposeTwo;
    private boolean DatingPurposeThree;
    /**
     * These three texts, and the three that follow, become labels on the card; an empty one adds
     * no label. DF_PeopleView calls isEmpty() on each, so they must not be null.
     */
    private String isMeOne = "";
    private String isMeTwo = "";
    private String isMeThree = "";
    /**
     * Labelled on the card the same way as the isMe texts, with "" skipped.
     */
    private String lookForwardToOne = "";
    private String lookForwardToTwo = "";
    private String lookForwardToThree = "";
    /**
     * Shown as it is on the card.
     */
    private String friendQuestion = "";
    private String percentage = "";
    /**
     * Read through getIsILike.
     */
    private boolean isILike;
    /**
     * userType and the four fields after it have setters but no getters, and the full constructor
     * does not take them, so nothing in this class ever reads them.
     */
    private int userType;
    /**
     * Unlike the other text fields it starts as null, not "".
     */
    private String city;
    private boolean online;
    private boolean verified;
    private boolean visible;

    public DF_User() {
    }

    /**
     * Takes the 23 stored fields in declaration order, from id to isILike, and copies them
     * unchecked; it leaves userType, city, online, verified and visible at their defaults.
     */
    public DF_User(Long id, long userId, String nick, String headPhoto, byte sex, long birth, int age, int wantSeeType, String height, String location, String homeTown, boolean DatingPurposeOne, boolean DatingPurposeTwo, boolean DatingPurposeThree, String isMeOne, String isMeTwo, String isMeThree, String lookForwardToOne, String lookForwardToTwo, String lookForwardToThree, String friendQuestion, String percentage, boolean isILike) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.headPhoto = headPhoto;
        this.sex = sex;
        this.birth = birth;
        this.age = age;
        this.wantSeeType = wantSeeType;
        this.height = height;
        this.location = location;
        this.homeTown = homeTown;
        this.DatingPurposeOne = DatingPurposeOne;
        this.DatingPurposeTwo = DatingPurposeTwo;
        this.DatingPurposeThree = DatingPurposeThree;
        this.isMeOne = isMeOne;
        this.isMeTwo = isMeTwo;
        this.isMeThree = isMeThree;
        this.lookForwardToOne = lookForwardToOne;
        this.lookForwardToTwo = lookForwardToTwo;
        this.lookForwardToThree = lookForwardToThree;
        this.friendQuestion = friendQuestion;
        this.percentage = percentage;
        this.isILike = isILike;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getWantSeeType() {
        return wantSeeType;
    }

    public void setWantSeeType(int wantSeeType) {
        this.wantSeeType = wantSeeType;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getHomeTown() {
        return homeTown;
    }

    public void setHomeTown(String homeTown) {
        this.homeTown = homeTown;
    }

    public boolean getDatingPurposeOne() {
        return DatingPurposeOne;
    }

    public void setDatingPurposeOne(boolean DatingPurposeOne) {
        this.DatingPurposeOne = DatingPurposeOne;
    }

    public boolean getDatingPurposeTwo() {
        return DatingPurposeTwo;
    }

    public void setDatingPurposeTwo(boolean DatingPurposeTwo) {
        this.DatingPurposeTwo = DatingPurposeTwo;
    }

    public boolean getDatingPurposeThree() {
        return DatingPurposeThree;
    }

    public void setDatingPurposeThree(boolean DatingPurposeThree) {
        this.DatingPurposeThree = DatingPurposeThree;
    }

    public String getIsMeOne() {
        return isMeOne;
    }

    public void setIsMeOne(String isMeOne) {
        this.isMeOne = isMeOne;
    }

    public String getIsMeTwo() {
        return isMeTwo;
    }

    public void setIsMeTwo(String isMeTwo) {
        this.isMeTwo = isMeTwo;
    }

    public String getIsMeThree() {
        return isMeThree;
    }

    public void setIsMeThree(String isMeThree) {
        this.isMeThree = isMeThree;
    }

    public String getLookForwardToOne() {
        return lookForwardToOne;
    }

    public void setLookForwardToOne(String lookForwardToOne) {
        this.lookForwardToOne = lookForwardToOne;
    }

    public String getLookForwardToTwo() {
        return lookForwardToTwo;
    }

    public void setLookForwardToTwo(String lookForwardToTwo) {
        this.lookForwardToTwo = lookForwardToTwo;
    }

    public String getLookForwardToThree() {
        return lookForwardToThree;
    }

    public void setLookForwardToThree(String lookForwardToThree) {
        this.lookForwardToThree = lookForwardToThree;
    }

    public String getFriendQuestion() {
        return friendQuestion;
    }

    public void setFriendQuestion(String friendQuestion) {
        this.friendQuestion = friendQuestion;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public boolean getIsILike() {
        return isILike;
    }

    public void setIsILike(boolean isILike) {
        this.isILike = isILike;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
