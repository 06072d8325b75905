package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class Goods implements Serializable {
        /*"deliveryType": "S", //配送方式，N普通配送，S顺丰， B圆通
    	"carInfo": " 配送车号", //配送车号
    	"startStation": " 起点", //起点（选填）
    	"endStation": " 终点", //终点（选填）
    	"sendTime": " 发出时间", //发出时间
    	"arriveTime": "到达时间", //到达时间
    	"executeName": " 执行人", //执行人
    	"executePhone": "执行人电话", //执行人电话
    	"status": "配送状态", //配送状态
    	"remark": "备注" //备注*/
    public List<EquipmentParts.PartImg> imgs;
    /**
     * startStation and endStation from the sample above have no field here, so Gson ignores them.
     */
    public Circulation circulation;


    /**
     * One delivery record. Its times stay strings exactly as sent.
     */
    public static class Circulation implements Serializable {

        public String executePhone;
        public String executeName;
        public String remark;
        public String carInfo;
        public String arriveTime;
        public String status;
        public int deliveryType;
        public String sendTime;

    }
}
