/*
 * Holds the string tags passed with a one-field UserBean to saveProfileField, one per editable
 * profile item. The About Me pickers use the height, body, eyes, relationship, role, hair,
 * have-children, education and have-pets tags.
 */
package com.galbeto.story.bean;

public class EditProfileType {
    public static final String EDITINTRODUCETYPE = "editIntroduceType";
    // 关于我
    public static final String EDITREGIONTYPE = "editRegionType";
    public static final String EDITAGETYPE = "editAgeType";
    public static final String EDITHEIGHTTYPE = "editHeightType";
    public static final String EDITBODYTYPE = "editBodyType";
    public static final String EDITEYESTYPE = "editEyesType";
    /**
     * The value spells RelationShip with a capital S, so comparisons must use this constant rather
     * than a retyped string.
     */
    public static final String EDITRELATIONSHIPTYPE = "editRelationShipType";
    public static final String EDITROLETYPE = "editRoleType";
    public static final String EDITSMOKINGTYPE = "editSmokingType";
    public static final String EDITDRINKINGTYPE = "editDrinkingType";
    public static final String EDITHAIRTYPE = "editHairType";
    public static final String EDITHAVECHILDRENTYPE = "editHaveChildrenType";
    public static final String EDITEDUCATIONTYPE = "editEducationType";
    public static final String EDITETHNICITYTYPE = "editEthnicityType";
    public static final String EDITPERSONALITYTYPE = "editPersonalityType";
    public static final String EDITRELIGIONTYPE = "editReligionType";
    public static final String EDITHAVEPETSTYPE = "editHavePetsType";
    public static final String EDITLOCATIONTYPE = "editLocationType";
    /**
     * Each value is distinct, so no two tags compare equal.
     */
    public static final String EDITGENDERTYPE = "editGenderType";
}
