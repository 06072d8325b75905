/*
 * Holds a project's process steps together with its standard, planned and remaining hours.
 * processInformation carries one Process per step, and each Process carries its own personnel
 * list. In the sample, hplantime 0.54166666666666663 plus surplustime 14.058333333333334 adds up
 * to stdHours 14.6.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class PrjProcess implements Serializable{

    /**
     * processInformation : [{"processCode":"cunhuo","processName":"存货","processDescription":"","projectStatus":"初始化","status":1,"projectInfoId":0,"productTemplateId":0,"productTemplateName":"","planBegin":"2018-06-25T15:42:27","planEnd":"2018-06-25T15:42:27","actualBegin":"2018-06-25T15:42:27","actualEnd":"2018-06-25T15:42:27","This":[],"isSys":"","pageCode":"","planWorkTimesHours":0,"constructionSupervisor":"","constructionSupervisorId":"","projectTaskId":0,"projectInfoName":"","actTimes":0},{"processCode":"buti","processName":"补胎","processDescription":"","projectStatus":"初始化","status":1,"projectInfoId":0,"productTemplateId":0,"productTemplateName":"","planBegin":"2018-06-25T15:42:27","planEnd":"2018-06-25T15:42:27","actualBegin":"2018-06-25T15:42:27","actualEnd":"2018-06-25T15:42:27","This":[],"isSys":"","pageCode":"","planWorkTimesHours":0,"constructionSupervisor":"","constructionSupervisorId":"","projectTaskId":0,"projectInfoName":"","actTimes":0},{"processCode":"zhangdao","processName":"涨道","processDescription":"","projectStatus":"初始化","status":1,"projectInfoId":0,"productTemplateId":0,"productTemplateName":"","planBegin":"2018-06-25T15:42:27","planEnd":"2018-06-25T15:42:27","actualBegin":"2018-06-25T15:42:27","actualEnd":"2018-06-25T15:42:27","This":[],"isSys":"","pageCode":"","planWorkTimesHours":0,"constructionSupervisor":"","constructionSupervisorId":"","projectTaskId":0,"projectInfoName":"","actTimes":0},{"processCode":"lashu","processName":"拉书","processDescription":"","projectStatus":"初始化","status":1,"projectInfoId":0,"productTemplateId":0,"productTemplateName":"","planBegin":"2018-06-25T15:42:27","planEnd":"2018-06-25T15:42:27","actualBegin":"2018-06-25T15:42:27","actualEnd":"2018-06-25T15:42:27","This":[],"isSys":"","pageCode":"","planWorkTimesHours":0,"constructionSupervisor":"","constructionSupervisorId":"","projectTaskId":0,"projectInfoName":"","actTimes":0},{"processCode":"taidao","processName":"台到","processDescription":"","projectStatus":"初始化","status":4,"projectInfoId":0,"productTemplateId":0,"productTemplateName":"","planBegin":"2018-06-25T15:42:27","planEnd":"2018-06-25T15:42:27","actualBegin":"2018-06-25T15:42:27","actualEnd":"2018-06-25T15:42:27","This":[{"personnelId":"27e5742a6f79444e8ffca8a19ReiC","workDescription":"","workHour":0,"status":7,"This":[{"personnelId":"27e5742a6f79444e8ffca8a19ReiC","workDescription":"","This":[],"workHour":0,"status":5,"createTime":"2018-08-18T11:21:10.103"}],"createTime":"2018-08-18T11:21:10.047"}],"isSys":"","pageCode":"","planWorkTimesHours":0,"constructionSupervisor":"","constructionSupervisorId":"c0b840ef690f4a0dbc31de0328b3d7a8,e031f13684294fd282e72bced437c848","projectTaskId":0,"projectInfoName":"","actTimes":0},{"processCode":"fangdao","processName":"放到","processDescription":"","projectStatus":"初始化","status":1,"projectInfoId":0,"productTemplateId":0,"productTemplateName":"","planBegin":"2018-06-25T15:42:27","planEnd":"2018-06-25T15:42:27","actualBegin":"2018-06-25T15:42:27","actualEnd":"2018-06-25T15:42:27","This":[],"isSys":"","pageCode":"","planWorkTimesHours":0,"constructionSupervisor":"","constructionSupervisorId":"","projectTaskId":0,"projectInfoName":"","actTimes":0},{"processCode":"kehuqueren","processName":"客户确认","processDescription":"","projectStatus":"初始化","status":1,"projectInfoId":0,"productTemplateId":0,"productTemplateName":"","planBegin":"2018-06-25T15:42:27","planEnd":"2018-06-25T15:42:27","actualBegin":"2018-06-25T15:42:27","actualEnd":"2018-06-25T15:42:27","This":[],"isSys":"","pageCode":"","planWorkTimesHours":0,"constructionSupervisor":"","constructionSupervisorId":"","projectTaskId":0,"projectInfoName":"","actTimes":0}]
     * stdHours : 14.6
     * hplantime : 0.54166666666666663
     * surplustime : 14.058333333333334
     */

    public float stdHours;
    /**
     * A float keeps about seven significant digits. The sample's 0.54166666666666663 is therefore
     * held as roughly 0.5416667, and surplustime's 14.058333333333334 as roughly 14.058333.
     */
    public float hplantime;
    /**
     * Both values are rounded to float. So hplantime + surplustime compared with == against
     * stdHours can come out false even when the sample's numbers add up, and a small tolerance
     * avoids that.
     */
    public float surplustime;
    /**
     * Holds one Process per step, kept in the order received. In the sample, only the step with
     * status 4 has a non-empty nested personnel list and a constructionSupervisorId holding two
     * ids joined by a comma.
     */
    public List<Process> processInformation;

}
