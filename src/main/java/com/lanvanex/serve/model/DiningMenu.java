/*
 * Holds one day of a dining plan: the date and weekday, the booking status and guest counts, the
 * dishes as nested Food entries and the comment texts.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class DiningMenu  implements Serializable {
    public int planId;
    public int isDate;
    public String planDate;//订餐日期
    public String weekDay;//周一
    public int status;//用餐状态[0:未订餐.1.看图标,2:订餐,3:退订.4.过期

    public int guestCount;//订餐数量
    public int ordId;//:      餐饮订单内码
    public int guestStatus;//:用餐状态
    public int gueId;
    public List<Food> foodDatail;
    public List<String> commentData;
    /**
     * Each dish carries a menu name and three image Strings.
     */
    public static class Food {
        public String menuName;
        public String img;
        public String img_W;
        public String img_T;
    }

    public int corpGuestCount;
    public int isReserve;

    public int orderCount;
}
