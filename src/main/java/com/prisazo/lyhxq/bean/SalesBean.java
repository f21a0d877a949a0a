/*
 * Holds one fixed JSON text in the field def and hands it out unparsed through getDef(). The text
 * has top-level keys streamNo, code, text, tag, saleInfos, lowPrice and lowSales. Its saleInfos
 * array has five offers.
 */
package com.prisazo.lyhxq.bean;

public class SalesBean {
    /**
     * Each saleInfos entry has salesId, productCode, productPrice, salesDay, sales, beginDate and
     * endDate, plus description fields. For example, productCode lyhxcx0090 has productPrice 90.0,
     * sales 0.77 and salesDay 30. The field is package-private and not final, so same-package code
     * can replace it.
     */
    String def = "{\"streamNo\":\"000074El5miaKG758913\",\"code\":10000000,\"text\":\"成功\",\"tag\":null,\"saleInfos\":[{\"salesId\":\"0IqXHufrIa765335\",\"productCode\":\"lyhxcx0030\",\"productPrice\":30.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.95,\"allowTimes\":0,\"beginDate\":1650988800000,\"endDate\":1714406400000,\"des\":\"【专享9.5折，立省1元】会员适用于梨园行手机端、电视端、ipad端、智能音响\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"\"},{\"salesId\":\"0IqYK1iGle249347\",\"productCode\":\"lyhxcx0090\",\"productPrice\":90.0,\"salesCode\":null,\"salesDay\":30,\"sales\":0.77,\"allowTimes\":0,\"beginDate\":1650988800000,\"endDate\":1714406400000,\"des\":\"【专享7.7折】  会员适用于梨园行手机端、电视端、ipad端、智能音响\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"赠送30天\"},{\"salesId\":\"0IqZKFuKZk167900\",\"productCode\":\"lyhxcx0180\",\"productPrice\":180.0,\"salesCode\":null,\"salesDay\":60,\"sales\":0.55,\"allowTimes\":0,\"beginDate\":1650988800000,\"endDate\":1714406400000,\"des\":\"【专享5.5折】 会员适用于梨园行手机端、电视端、ipad端、智能音箱\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"赠送60天\"},{\"salesId\":\"0Iqa9Te6ao888833\",\"productCode\":\"lyhxcx0360\",\"productPrice\":360.0,\"salesCode\":null,\"salesDay\":90,\"sales\":0.47,\"allowTimes\":0,\"beginDate\":1650988800000,\"endDate\":1714406400000,\"des\":\"【专享4.7折】开通年包加送60天会员，会员适用于梨园行手机端、电视端、ipad端、智能音响\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"赠送90天\"},{\"salesId\":\"0IqWHsQrRg820718\",\"productCode\":\"lyhxcx1030\",\"productPrice\":30.0,\"salesCode\":null,\"salesDay\":0,\"sales\":0.73,\"allowTimes\":0,\"beginDate\":1650988800000,\"endDate\":1714406400000,\"des\":\"【首月专享6.3折】立省11元，次月25元自动续费，可随时取消；会员适用于梨园行手机端、电视端、ipad端、智能音响\",\"province\":null,\"areas\":null,\"orderCount\":0,\"item\":\"29\",\"touristSales\":null,\"secondSales\":null,\"reNewDes\":\"新人专享\"}],\"lowPrice\":0.0,\"lowSales\":0.0}";

    /**
     * Returns the raw text. Any parsing into objects is left to the caller.
     */
    public String getDef() {
        return def;
    }
}
