/*
 * Maps a reply whose data holds one company's card fields, all kept as strings. Both levels
 * implement Serializable, so the bean can be passed whole through Java serialization, for example
 * as an Intent extra.
 */
package com.callevo.shortfiber.entity.businesscard;

import java.io.Serializable;

/**
 * A company card.
 */
public class CardDetailBean implements Serializable {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * This must stay Serializable too, because serializing the outer bean with a non-serializable
     * data field fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String companyName;
        private String name;
        /**
         * Kept as text, so leading zeros and separators survive.
         */
        private String phone;
        private String district;
        /**
         * years and yield stay text, and nothing here parses them as numbers, so whatever format
         * the server sends is kept.
         */
        private String years;
        private String yield;
        private String mainBusiness;
        /**
         * The edit screen saves the company map under this same field name. There the value may
         * hold several addresses separated by commas, and only the first is shown.
         */
        private String adPic;
        /**
         * The edit screen saves the top poster under this name as a single address.
         */
        private String companyPic;
        private String avatarUrl;
        private String productPic;
        /**
         * Both URL fields are stored as given; nothing here checks or builds them.
         */
        private String companyProfileDetailsUrl;
        private String manufacturerDetailsShareUrl;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getCompanyName() { return companyName; }
        public void setCompanyName(String companyName) { this.companyName = companyName; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getDistrict() { return district; }
        public void setDistrict(String district) { this.district = district; }
        public String getYears() { return years; }
        public void setYears(String years) { this.years = years; }
        public String getYield() { return yield; }
        public void setYield(String yield) { this.yield = yield; }
        public String getMainBusiness() { return mainBusiness; }
        public void setMainBusiness(String mainBusiness) { this.mainBusiness = mainBusiness; }
        public String getAdPic() { return adPic; }
        public void setAdPic(String adPic) { this.adPic = adPic; }
        public String getCompanyPic() { return companyPic; }
        public void setCompanyPic(String companyPic) { this.companyPic = companyPic; }
        public String getAvatarUrl() { return avatarUrl; }
        public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
        public String getProductPic() { return productPic; }
        public void setProductPic(String productPic) { this.productPic = productPic; }
        public String getCompanyProfileDetailsUrl() { return companyProfileDetailsUrl; }
        public void setCompanyProfileDetailsUrl(String companyProfileDetailsUrl) { this.companyProfileDetailsUrl = companyProfileDetailsUrl; }
        public String getManufacturerDetailsShareUrl() { return manufacturerDetailsShareUrl; }
        public void setManufacturerDetailsShareUrl(String manufacturerDetailsShareUrl) { this.manufacturerDetailsShareUrl = manufacturerDetailsShareUrl; }
    }
}
