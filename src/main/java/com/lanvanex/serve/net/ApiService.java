/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method pairs a verb and path
 * with how arguments travel (query string, whole body, multipart parts or a full URL), and
 * Retrofit builds the calls from these declarations. Callers build each RequestBody themselves,
 * commonly JSON. Most replies are parsed into HttpResponse<T>, whose type argument alone tells the
 * converter what shape to expect. Because the methods return LiveData, the Retrofit instance needs
 * a call adapter that turns calls into LiveData. Paths starting with "/" resolve from the base
 * URL's host root, while "api/..." paths resolve against the base URL's own path, so the two
 * differ whenever the base URL carries a path.
 */
package com.lanvanex.serve.net;

import androidx.lifecycle.LiveData;

import com.lanvanex.serve.fragment.supercalendar.ReportCalendar;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.AppType0;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.model.AppTypeItem;
import com.lanvanex.serve.model.AppVersionInfo;
import com.lanvanex.serve.model.AssembleDescription;
import com.lanvanex.serve.model.Auditing;
import com.lanvanex.serve.model.AuditingCount;
import com.lanvanex.serve.model.AuditingMenu;
import com.lanvanex.serve.model.AuditingMsg;
import com.lanvanex.serve.model.AuthorizedUser;
import com.lanvanex.serve.model.AuthorizedUserDetails;
import com.lanvanex.serve.model.BOM;
import com.lanvanex.serve.model.BeforeWorkItem;
import com.lanvanex.serve.model.CameraDeviceInfo;
import com.lanvanex.serve.model.ChcekDetail;
import com.lanvanex.serve.model.CheckParts;
import com.lanvanex.serve.model.ClockInRecord;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.Company;
import com.lanvanex.serve.model.CompanyStats;
import com.lanvanex.serve.model.CompleteSummary;
import com.lanvanex.serve.model.Contacts;
import com.lanvanex.serve.model.CoverPic;
import com.lanvanex.serve.model.CustAuth;
import com.lanvanex.serve.model.CustAuthCompanyDetail;
import com.lanvanex.serve.model.CustCompanyStats;
import com.lanvanex.serve.model.CustGroup;
import com.lanvanex.serve.model.CustGroupDetail;
import com.lanvanex.serve.model.CustLoginLog;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.model.CustomerReferral;
import com.lanvanex.serve.model.CustomerReferralLog;
import com.lanvanex.serve.model.DeliveryPsnBean;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.Device;
import com.lanvanex.serve.model.DiningMenu;
import com.lanvanex.serve.model.DiningMenuTab;
import com.lanvanex.serve.model.EQDParams;
import com.lanvanex.serve.model.EQDetailsBom;
import com.lanvanex.serve.model.EQList;
import com.lanvanex.serve.model.EQModelParts;
import com.lanvanex.serve.model.EQNamePlate;
import com.lanvanex.serve.model.EQTechInfo;
import com.lanvanex.serve.model.EatComment;
import com.lanvanex.serve.model.EpDetail;
import com.lanvanex.serve.model.EpDetails;
import com.lanvanex.serve.model.EpDetailsNew;
import com.lanvanex.serve.model.EpHistory;
import com.lanvanex.serve.model.EpSalesLeads;
import com.lanvanex.serve.model.EpSalesLeadsDetails;
import com.lanvanex.serve.model.EpoxyCAPsn;
import com.lanvanex.serve.model.EpoxyContract;
import com.lanvanex.serve.model.EpoxyCoverPic;
import com.lanvanex.serve.model.EpoxyFileInfo;
import com.lanvanex.serve.model.EpoxyPWorkOrder;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyPrjD;
import com.lanvanex.serve.model.EpoxyPrjPicItem;
import com.lanvanex.serve.model.EpoxyProject;
import com.lanvanex.serve.model.EpoxyProjectPersonAndReportInfo;
import com.lanvanex.serve.model.EpoxyStepName;
import com.lanvanex.serve.model.EpoxyTechInfo;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo0;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo1;
import com.lanvanex.serve.model.EpoxyTransferReceiverRecord;
import com.lanvanex.serve.model.EpoxyWOClockInRecord;
import com.lanvanex.serve.model.EpoxyWODetails0;
import com.lanvanex.serve.model.EpoxyWOStep;
import com.lanvanex.serve.model.EpoxyWOStepStatus;
import com.lanvanex.serve.model.EpoxyWOTypeCode;
import com.lanvanex.serve.model.EpoxyWorkOrder;
import com.lanvanex.serve.model.EpoxyWorkOrderDetails;
import com.lanvanex.serve.model.EpoxyWorkOrderDetailsNew;
import com.lanvanex.serve.model.EpoxyWorkOrderName;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.ExamScore;
import com.lanvanex.serve.model.ExamSession;
import com.lanvanex.serve.model.Factory;
import com.lanvanex.serve.model.FactoryD;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.model.FinanceControl;
import com.lanvanex.serve.model.FinanceControlAuthority;
import com.lanvanex.serve.model.FinanceList;
import com.lanvanex.serve.model.FoodDetail;
import com.lanvanex.serve.model.Goods;
import com.lanvanex.serve.model.HKDetails;
import com.lanvanex.serve.model.HKList;
import com.lanvanex.serve.model.HomeInfo;
import com.lanvanex.serve.model.HomeSearch;
import com.lanvanex.serve.model.InspectionTemplate;
import com.lanvanex.serve.model.IsSubmit;
import com.lanvanex.serve.model.KPClient;
import com.lanvanex.serve.model.KPDetails;
import com.lanvanex.serve.model.KPList;
import com.lanvanex.serve.model.KPPrj;
import com.lanvanex.serve.model.KPPrjList;
import com.lanvanex.serve.model.MainProNum;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.model.MineStats;
import com.lanvanex.serve.model.ModelBOM;
import com.lanvanex.serve.model.ModelFiles;
import com.lanvanex.serve.model.ModelNum;
import com.lanvanex.serve.model.ModelParams;
import com.lanvanex.serve.model.ModelType;
import com.lanvanex.serve.model.MsgD;
import com.lanvanex.serve.model.MsgList;
import com.lanvanex.serve.model.MsgNum;
import com.lanvanex.serve.model.PRJWOD;
import com.lanvanex.serve.model.PRJWOD2;
import com.lanvanex.serve.model.PWOReportRadioFile;
import com.lanvanex.serve.model.Parts;
import com.lanvanex.serve.model.PartsParameter;
import com.lanvanex.serve.model.PartsPlanDetail;
import com.lanvanex.serve.model.PerSon;
import com.lanvanex.serve.model.PhotoDispose;
import com.lanvanex.serve.model.PhotoStats;
import com.lanvanex.serve.model.PicNum;
import com.lanvanex.serve.model.PieceFaultDescribe;
import com.lanvanex.serve.model.Plan;
import com.lanvanex.serve.model.PlanCalender;
import com.lanvanex.serve.model.PopularizeStats;
import com.lanvanex.serve.model.PrepareItemRecord;
import com.lanvanex.serve.model.PrjComment;
import com.lanvanex.serve.model.PrjContacts;
import com.lanvanex.serve.model.PrjFollower;
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.model.PrjPartsParameter;
import com.lanvanex.serve.model.PrjPicItem;
import com.lanvanex.serve.model.PrjProcess;
import com.lanvanex.serve.model.ProLocationBean;
import com.lanvanex.serve.model.ProServeType;
import com.lanvanex.serve.model.ProcessCheck;
import com.lanvanex.serve.model.ProcessScheme;
import com.lanvanex.serve.model.ProcessType;
import com.lanvanex.serve.model.ProductInspection;
import com.lanvanex.serve.model.ProductInspectionAttachment;
import com.lanvanex.serve.model.Progress;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.model.ProjectInvoiceDetail;
import com.lanvanex.serve.model.ProjectKanBan;
import com.lanvanex.serve.model.ProjectPersonAndReportInfo;
import com.lanvanex.serve.model.ProjectProgress;
import com.lanvanex.serve.model.ProjectProgress1;
import com.lanvanex.serve.model.ProjectRepair;
import com.lanvanex.serve.model.ProjectRepairParts;
import com.lanvanex.serve.model.ProjectRepairParts2;
import com.lanvanex.serve.model.ProjectReportInfo;
import com.lanvanex.serve.model.ProjectResult;
import com.lanvanex.serve.model.ProjectState;
import com.lanvanex.serve.model.ProjectStateChange;
import com.lanvanex.serve.model.PsnCorpInfo;
import com.lanvanex.serve.model.PsnSign;
import com.lanvanex.serve.model.PsnWH;
import com.lanvanex.serve.model.PsnWH2;
import com.lanvanex.serve.model.PsnWHDetails;
import com.lanvanex.serve.model.RegisteredCorp;
import com.lanvanex.serve.model.RepairPlan;
import com.lanvanex.serve.model.ReportList;
import com.lanvanex.serve.model.ReportListSR;
import com.lanvanex.serve.model.ReportModule;
import com.lanvanex.serve.model.ReportModuleRank;
import com.lanvanex.serve.model.ReportMsgD;
import com.lanvanex.serve.model.ReportRankList;
import com.lanvanex.serve.model.ReportRankingPsn;
import com.lanvanex.serve.model.ReportTempPsn;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.model.Role;
import com.lanvanex.serve.model.SalesExpenseData;
import com.lanvanex.serve.model.ScanFood;
import com.lanvanex.serve.model.Schedule;
import com.lanvanex.serve.model.SchemeFormwork;
import com.lanvanex.serve.model.StaffKanBan;
import com.lanvanex.serve.model.StaffProfit;
import com.lanvanex.serve.model.StaffProfitDetail;
import com.lanvanex.serve.model.StatisticsLanvanex;
import com.lanvanex.serve.model.StatisticsFinance;
import com.lanvanex.serve.model.StatisticsPrj;
import com.lanvanex.serve.model.SupervisorRoyalty;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkHourNum;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.model.WorkOrderList;
import com.lanvanex.serve.model.WorkOrderNum;
import com.lanvanex.serve.model.WorkReport;
import com.lanvanex.serve.model.WorkReportPlan;
import com.lanvanex.serve.model.WorkReportPlanDetails;
import com.lanvanex.serve.model.WorkorderRecord;
import com.lanvanex.serve.model.response.ProjectCostResponse;
import com.lanvanex.serve.model.response.WebResponse;
import com.lanvanex.serve.wxapi.WXAccessResponse;
import com.lanvanex.serve.wxapi.WXPersonResponse;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 获取验证码
     */
    @GET("api/app/User/User_MbVerify")
    LiveData<HttpResponse<String>> getVerificationCode(@Query("PhoneNumber") String phoneNumber);


    /**
     * app登陆
     */
    @POST("/api/app/User/User_LoginPhone")
    LiveData<HttpResponse<String>> login(@Body Map<String, Object> params);

    /**
     * app注册
     */
    @POST("/api/app/User/User_Register")
    LiveData<HttpResponse<User>> register(@Body RequestBody body);

    /**
     *  完成注册企业信息
     */
    @POST("/api/app/User/User_PerfectInfo")
    LiveData<HttpResponse<User>> perfectInfo(@Body RequestBody body);

    /**
     * app登陆2
     */
    @POST("/api/app/User/User_Login")
    LiveData<HttpResponse<User>> loginByPassword(@Body RequestBody body);

    /**
     * 获取版本信息
     */
    @GET("/api/app/ServeApp/GetJson")
    LiveData<HttpResponse<AppVersionInfo>> getVersionInfo();

    /**
     * 测试
     */
    @GET("/api/app/User/CeShi")
    LiveData<HttpResponse<String>> test();

    /**
     * 获取验证码
     */
    @GET("/api/app/User/User_MbVerifyTwo")
    LiveData<HttpResponse<String>> changePswGetCode(@Query("PhoneNumber") String phoneNumber);

    /**
     *  验证并忘记密码
     */
    @POST("/api/app/User/User_ForgetPass")
    LiveData<HttpResponse<String>> changePsw(@Body RequestBody body);

    /**
     * 校验验证码
     */
    @POST("/api/app/User/User_CheckCode")
    LiveData<HttpResponse<String>> changePswCheckCode(@Body RequestBody body);

    /**
     *  用户退出登录
     */
    @POST("/api/app/User/UserLogOut")
    LiveData<HttpResponse<String>> UserLogOut();

    /**
     *  检测工单代码是否存在
     */
    @POST("/api/app/ProjectProcess/GetWorkOrderIsTrue")
    LiveData<HttpResponse<String>> TASKIdIsExists(@Query("workOrderId") int workOrderId);

    /**
     *  检测工单代码是否存在  新消息推送版本
     */
    @POST("/api/app/Remind/Remind_IsProject")
    LiveData<HttpResponse<String>> prjInfoIdIsExists(@Body RequestBody body);

    /**
     *  查询状态下的工单列表
     */
    @POST("/api/app/ProjectProcess/PepairOrderDetailbyUserandStatus_GetList")
    LiveData<HttpResponse<WorkOrderList>> getWorkOrderList(@Body RequestBody body);

    /**
     * 查询状态下的工单列表    新增调试状态
     */
    @POST("/api/app/ProjectProcess/WorkOdersList")
    LiveData<HttpResponse<WorkOrderList>> getWorkOrderListNew(@Body RequestBody body);

    /**
     *  携带状态数量专用列表
     */
    @POST("/api/app/ProjectProcess/WorkOrderStatusNumber_Get")
    LiveData<HttpResponse<String>> getWorkOrderStatusNum(@Body RequestBody body);

    /**
     *   查询当前工单详情
     */
    @POST("/api/app/ProjectProcess/RequstWorkOrderInformation_GetNew")
    LiveData<HttpResponse<WorkOrder>> getWorkOrder(@Body RequestBody body);

    /**
     *   上班打卡   ProjectProcess/WorkOrderDetail_Insert
     */
    @POST("/api/app/ProjectProcess/WorkOrderDetail_Insert")
    LiveData<HttpResponse<String>> clockIn(@Body RequestBody body);

    /**
     *   查询打卡记录
     */
    @POST("/api/app/ProjectProcess/WorkOrderDetail_Get")
    LiveData<HttpResponse<List<ClockInRecord>>> getClockInRecord(@Body RequestBody body);

    /**
     *   查询当前用工单统计数量
     */
    @GET("api/app/ServeApp/UserWorkOrderStatistics")
    LiveData<HttpResponse<WorkOrderNum>> getWorkOrderNum();

    /**
     *   照片数量统计
     */
    @GET("api/app/ServeApp/UserPhotoStatistics")
    LiveData<HttpResponse<PicNum>> getPicNum();

    /**
     *   小时数统计
     */
    @GET("api/app/ServeApp/UserWorkHoursStatistics")
    LiveData<HttpResponse<WorkHourNum>> getWorkHourNum();

    /**
     *   项目数量统计
     */
    @GET("api/app/ServeApp/PrjStatistics")
    LiveData<HttpResponse<MainProNum>> getProNum();

    /**
     *   人员工时明细
     */
    @POST("/api/app/ServeApp/ProjectBoard_TwoBuilders")
    LiveData<HttpResponse<List<PsnWHDetails>>> getPsnWHDetails(
            @Query("UserId") String UserId,
            @Query("BeginTime") String BeginTime,
            @Query("EndTime") String EndTime);

    /**
     *   今日施工记录列表
     */
    @POST("/api/app/WorkReport/WorkReport_Calender")
    LiveData<HttpResponse<List<ReportCalendar>>> ReportCalenderScore(@Body RequestBody body);

    /**
     *   今日施工记录
     */
    @POST("/api/app/WorkReport/Get_WorkReportList")
    LiveData<HttpResponse<WorkReport>> getWorkReportList(@Body RequestBody body);

    /**
     *   查询其他人员记录工作量列表
     */
    @POST("/api/app/WorkReport/Get_Report_ReceiveMessage")
    LiveData<HttpResponse<List<ReportListSR>>> getReportsList(@Body RequestBody body);

    /**
     * 判断今日施工是否可以提交
     */
    @POST("/api/app/WorkReport/Submit_Control")
    LiveData<HttpResponse<IsSubmit>> getIsSubmit(@Body RequestBody body);

    /**
     *   首次提交今日施工
     */
    @POST("/api/app/WorkReport/WorkReportMain_Submit")
    LiveData<HttpResponse<String>> submitWorkReportMain(@Body RequestBody body);

    /**
     *   获取默认模板用户
     */
    @POST("/api/app/WorkReport/Get_TemplateUsers")
    LiveData<HttpResponse<List<ReportTempPsn>>> Get_TemplateUsers(@Body RequestBody body);

    /**
     *   主工作报告查询接口    多工单
     */
    @POST("/api/app/WorkReport/Get_WorkReport_Main")
    LiveData<HttpResponse<ReportList>> getReportDetails(@Body RequestBody body);

    /**
     *   主工作报告查询接口    单工单
     */
    @POST("/api/app/WorkReport/Get_WorkReport_MainUserReport")
    LiveData<HttpResponse<ReportList>> getReportDetailsByDate(@Body RequestBody body);

    /**
     *   项目日志查询接口
     */
    @POST("/api/app/Project/ProjectLog")
    LiveData<HttpResponse<List<ProjectProgress>>> getProjectProgress(@Body RequestBody body);

    /**
     *   项目日志查询接口     新的
     */
    @POST("/api/app/Project/Project_InfoLog")
    LiveData<HttpResponse<List<ProjectProgress1>>> getProjectProgress1(@Body RequestBody body);

    /**
     *   查询今日工作记录详情
     */
    @POST("/api/app/WorkReport/Get_WorkReport_MainReport")
    LiveData<HttpResponse<ReportList>> getReportDetailsById(@Body RequestBody body);

    /**
     *   通过工单号和日期查找合作伙伴（不常用）
     */
    @POST("/api/app/WorkReport/WorkReport_Customer_Info")
    LiveData<HttpResponse<CommCompanyContact>> getReportCustomerContactsD(@Body RequestBody body);

    /**
     *   查询当前日合作伙伴请求列表
     */
    @POST("/api/app/WorkReport/Get_Customers")
    LiveData<HttpResponse<List<CommCompanyContact>>> Select_Client(@Body RequestBody body);

    /**
     *    查询施工项目详情
     */
    @POST("/api/app/WorkReport/Select_Project_InfoDetail")
    LiveData<HttpResponse<List<ReportTodayPrj>>> Select_Project_Info1(@Body RequestBody body);

    /**
     *    合作伙伴原有项目不可用，此时改为合作伙伴填的施工项目
     */
    @POST("/api/app/WorkReport/Select_Project_Info")
    LiveData<HttpResponse<ReportTodayPrj>> Select_Project_Info(@Body RequestBody body);

    /**
     *    查询施工项目//合作伙伴详情
     */
    @POST("/api/app/WorkReport/Select_Project_CustomersDetail")
    LiveData<HttpResponse<List<CommCompanyContact>>> Select_Project_CustomersDetail(@Body RequestBody body);

    /**
     *  获取用餐评价
     */
    @POST("/api/app/Food/Fo_CommentInfo")
    LiveData<HttpResponse<List<EatComment>>> getCommentInfo(@Body RequestBody body);

    /**
     *   扫码取餐
     */
    @POST
    LiveData<WebResponse<ScanFood>> scanFood(@Url String url, @Body RequestBody body);

    /**
     *   新增用餐评价
     */
    @POST("/api/app/Food/Fo_CommentAdd")
    LiveData<HttpResponse<String>> guestComment(@Body RequestBody body);

    /**
     *  取消预定
     */
    @POST("/api/app/Food/Fo_GuestCancel")
    LiveData<HttpResponse<String>> guestMealModify(@Body RequestBody body);

    /**
     *  预定
     */
    @POST("/api/app/Food/Fo_GuestAdd")
    LiveData<HttpResponse<String>> guestMealReserve(@Body RequestBody body);

    /**
     *  预约点餐
     */
    @POST("/api/app/Food/Fo_OrderAdd")
    LiveData<HttpResponse<String>> eatReserve(@Body RequestBody body);

    /**
     *  取消点餐
     */
    @POST("/api/app/Food/Fo_OrdersCancel")
    LiveData<HttpResponse<String>> cancelFoodOrder(@Body RequestBody body);

    /**
     *  结束工单
     */
    @POST("/api/app/ProjectProcess/ProjectManagerOverOrder")
    LiveData<HttpResponse<String>> endWorkOrder(@Body RequestBody body);

    /**
     *  暂停工单
     */
    @POST("/api/app/ProjectProcess/ProjectManagerStopOrder")
    LiveData<HttpResponse<String>> stopWorkOrder(@Body RequestBody body);

    /**
     *  开启工单
     */
    @POST("/api/app/ProjectProcess/ProjectManagerOpenOrder")
    LiveData<HttpResponse<String>> startWorkOrder(@Body RequestBody body);

    /**
     * Sends the caller-built body to ProjectProcess_Get and parses the reply's data as one
     * ProcessScheme object rather than a list. Like every method in this group, the path starts
     * with "/", so it resolves from the host root whatever path the base URL carries.
     */
    @POST("/api/app/ProjectProcess/ProjectProcess_Get")
    LiveData<HttpResponse<ProcessScheme>> getProcessPlanDetails(@Body RequestBody body);

    /**
     * Unlike getProcessPlanDetails above, this posts to the _GetList_Surplus path, and its single
     * PrjProcess result holds the whole reply. Any paging or filter fields go in the caller-built
     * body, since no query parameters are declared.
     */
    @POST("/api/app/ProjectProcess/ProjectProcess_GetList_Surplus")
    LiveData<HttpResponse<PrjProcess>> getProjectProcessList(@Body RequestBody body);

    /**
     * Returns a list of RepairPlan. The same model comes back as one object from
     * getPartsAndScheme, so the two calls parse their replies into the same fields.
     */
    @POST("/api/app/Scheme/GetSolutionParts")
    LiveData<HttpResponse<List<RepairPlan>>> getSolutionParts(@Body RequestBody body);

    @Deprecated
    @POST("/api/app/Scheme/BomList")
    LiveData<HttpResponse<ProcessCheck>> getProcessCheckList(@Body RequestBody body);

    /**
     * This overload takes a RequestBody and posts to Scheme/DeleteSchemeBySchemeId. The other
     * deleteScheme takes an int and sends DELETE to AczoilingProject/DeleteScheme with a Param
     * query. Passing a RequestBody or an int therefore picks a different server path and verb at
     * compile time.
     */
    @POST("/api/app/Scheme/DeleteSchemeBySchemeId")
    LiveData<HttpResponse<String>> deleteScheme(@Body RequestBody body);

    /**
     * Parses the reply as a list of ProcessCheck. addSchemeBom also returns this list type, so a
     * screen can fill the same list from either call.
     */
    @POST("/api/app/Scheme/GetBomList")
    LiveData<HttpResponse<List<ProcessCheck>>> getCustomProcessCheckList(@Body RequestBody body);

    /**
     * Adds BOM entries to a scheme from the caller-built body. The reply is parsed as a list of
     * ProcessCheck, the same type getCustomProcessCheckList returns, not as a plain status string.
     */
    @POST("/api/app/Scheme/AddSchemeBom")
    LiveData<HttpResponse<List<ProcessCheck>>> addSchemeBom(@Body RequestBody body);

    /**
     * Posts edited process data and parses the reply as one ProcessCheck. A caller can therefore
     * read the server's version of the record from the reply instead of only a status.
     */
    @POST("/api/app/Scheme/ProcessesUpdate")
    LiveData<HttpResponse<ProcessCheck>> updateProcessCheck(@Body RequestBody body);

    /**
     * Returns the week's menu as a list of DiningMenu. The posted body chooses what is fetched,
     * since no query parameters are declared. getDiningMenuTab and getMenuDetails use the same
     * Food path prefix.
     */
    @POST("/api/app/Food/Fo_GetTheWeek")
    LiveData<HttpResponse<List<DiningMenu>>> getDiningMenu(@Body RequestBody body);

    /**
     * Removes a scheme BOM entry through the _New variant of the delete path. Only a String
     * payload is expected, so the caller learns nothing about the list afterwards and has to fetch
     * it again to show the change.
     */
    @POST("/api/app/Scheme/DeleteSchemeBom_New")
    LiveData<HttpResponse<String>> deleteSchemeBom(@Body RequestBody body);

    /**
     * Posts a project-package report request built by the caller. The reply is read only as a
     * String payload inside HttpResponse.
     */
    @POST("/api/app/Scheme/SendProjectpackageReport")
    LiveData<HttpResponse<String>> sendProjectPackageReport(@Body RequestBody body);

    /**
     * Creates scheme info from the caller-built body and reads back only a String payload. The new
     * record's fields do not come back as an object, so a later query is needed to get them.
     */
    @POST("/api/app/Scheme/InsertSchemeInfo")
    LiveData<HttpResponse<String>> insertSchemeInfo(@Body RequestBody body);

    /**
     * Updates scheme info from the caller-built body. Like insertSchemeInfo, the reply carries
     * only a String, so the edited state has to be read back with a separate query.
     */
    @POST("/api/app/Scheme/UpdateSchemeInfo")
    LiveData<HttpResponse<String>> updateSchemeInfo(@Body RequestBody body);

    /**
     *  获取材料设备配件信息
     */
    @POST("/api/app/EquipmentManagement/GetProjectPartsInformation_New")
    LiveData<HttpResponse<EquipmentParts>> getEquipmentParts(@Body RequestBody body);

    /**
     *  新增材料设备配件
     */
    @Multipart
    @POST("/api/app/EquipmentManagement/InsertRequstProjectParts")
    LiveData<HttpResponse<String>> insertPartCheck(@Part("json") RequestBody json,@Part List<MultipartBody.Part> files);

    /**
     *  删除材料设备配件
     */
    @POST("/api/app/EquipmentManagement/ProjectCheckItem_Delete")
    LiveData<HttpResponse<String>> deleteProjectParts(@Body RequestBody body);

    /**
     *  设备配件明细更新
     */
    @POST("/api/app/EquipmentManagement/UpdateProjectParts_New")
    LiveData<HttpResponse<String>> updateProjectParts(@Body RequestBody body);

    /**
     *  设备明细选择维修方案
     */
    @POST("/api/app/EquipmentManagement/RequstMainTypePartsInformation_Get")
    LiveData<HttpResponse<EquipmentParts>> getRepairPlanList(@Body RequestBody body);

    /**
     *  获取配件明细条码重复使用的配件
     */
    @POST("/api/app/EquipmentManagement/GetSinglePartsInformation")
    LiveData<HttpResponse<EquipmentParts.Part>> getSinglePartsInformation(@Body RequestBody body);

    /**
     *   根据配件查询线路
     */
    @Deprecated
    @POST("/api/app/Plan/Plan_List")
    LiveData<HttpResponse<EquipmentParts.Part>> getPlanList(@Body RequestBody body);

    /**
     *  获取项目图片列表
     */
    @POST("api/app/Project/Project_Imgs_List")
    LiveData<HttpResponse<List<PrjImg>>> getProjectImgList0(@Query("PrjInfoId") int prjInfoId);

    /**
     *  获取项目图片列表
     */
    @POST("api/app/Project/Project_Imgs_Warehouse")
    LiveData<HttpResponse<List<PrjPicItem>>> getProjectImgList(@Body RequestBody body);

    /**
     *  获取工单子项选配
     */
    @POST("/api/app/ProjectProcess/ProjectItem_Get")
    LiveData<HttpResponse<List<AppTypeItem>>> getProjectItemRecord();

    /**
     *   获取工单子项
     */
    @POST("/api/app/ProjectProcess/ProjectItemRecord_Get")
    LiveData<HttpResponse<List<AppTypeItem>>> getProjectItemRecord(@Body RequestBody body);

    /**
     *   保存工单子项
     */
    @Multipart
    @POST("/api/app/ProjectProcess/ProjectItemRecord_Insert")
    LiveData<HttpResponse<String>> setPrepareRecord(@Part("json") RequestBody json,@Part List<MultipartBody.Part> files);

    /**
     *   子项记录图片列表
     */
    @POST("/api/app/ProjectProcess/ProjectItemImgRecord_Get")
    LiveData<HttpResponse<List<PrepareItemRecord>>> getPrepareRecordList(@Body RequestBody body);

    /**
     *   删除工单子项
     */
    @POST("/api/app/ProjectProcess/ProjectItem_Delete")
    LiveData<HttpResponse<String>> deletePrepareItem(@Body RequestBody body);

    /**
     *   更新工单子项名称
     */
    @POST("/api/app/ProjectProcess/ProjectItemRecord_Update")
    LiveData<HttpResponse<String>> updatePrepareRecord(@Body RequestBody body);

    /**
     *   删除工单子项记录
     */
    @POST("/api/app/ProjectProcess/ProjectItemRecord_Delete")
    LiveData<HttpResponse<String>> deletePrepareRecord(@Body RequestBody body);

    /**
     *     API项目增加
     */
    @Multipart
    @POST("/api/app/Project/Project_Insert")
    LiveData<HttpResponse<String>> insertProject(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   删除项目
     */
    @POST("/api/app/Project/Project_Delete")
    LiveData<HttpResponse<String>> deleteProject(@Body RequestBody body);

    /**
     *     API项目转单
     */
    @Multipart
    @POST("/api/app/Project/Project_RepeatInsert")
    LiveData<HttpResponse<String>> insertProjectRepeat(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *    更新项目明细
     */
    @POST("api/app/Project/Project_UpdateNew")
    LiveData<HttpResponse<String>> updateProject(@Body RequestBody body);

    /**
     *    查询维修明细
     */
    @POST("/api/app/Scheme/GetSchemeDetail")
    LiveData<HttpResponse<PartsPlanDetail>> getSchemeDetail(@Body RequestBody body);

    /**
     *    查询项目明细（获取施工合作伙伴/选择计划策略需人员）
     */
    @POST("/api/app/Scheme/GetSchemePersonAndReportInfo")
    LiveData<HttpResponse<ProjectPersonAndReportInfo>> getSchemeContacts(@Body RequestBody body);

    /**
     *    提交保存明细
     */
    @POST("/api/app/AczoilingProject/UpdateSchemeDetail")
    LiveData<HttpResponse<String>> submitSchemeDetail(@Body RequestBody body);

    /**
     *    查询项目明细（获取流程计划单需人员）
     */
    @POST("/api/app/Scheme/GetProjectpackageReportInfo")
    LiveData<HttpResponse<ProjectReportInfo>> getProjectPackageReportInfo(@Body RequestBody body);

    /**
     *    获取项目明细基本信息
     */
    @POST("api/app/Project/Project_SingleSelect")
    LiveData<HttpResponse<ProjectDetails>> getProDetails(@Body RequestBody body);

    /**
     *   获取项目列表
     */
    @POST("/api/app/Project/Project_InfoList")
    LiveData<HttpResponse<ProjectResult>> getProject(@Body RequestBody body);

    /**
     *   获取服务类型
     */
    @GET("/api/app/Project/GetServiceType")
    LiveData<HttpResponse<List<ProServeType>>> getProServType();

    /**
     *   选择计划策略字典
     */
    @POST("/api/app/Scheme/GetPartsAndScheme")
    LiveData<HttpResponse<RepairPlan>> getPartsAndScheme(@Body RequestBody body);

    /**
     *   选择计划策略字典
     */
    @GET("/api/app/AczoilingProject/GetSolution_Template")
    LiveData<HttpResponse<List<SchemeFormwork>>> getSchemeFormwork();

    /**
     *  使用模板
     */
    @POST("/api/app/AczoilingProject/SolutionInsertDetails")
    LiveData<HttpResponse<String>> importSchemeFormwork(@Body RequestBody body);

    /**
     *   选择计划策略字典
     */
    @GET("/api/app/AczoilingProject/GetBomByProInfoId")
    LiveData<HttpResponse<List<CheckParts>>> getBomByProInfoId(@Query("Param") int param);

    /**
     *   选择计划策略字典
     */
    @GET("/api/app/AczoilingProject/GetSchemeByProInfoId")
    LiveData<HttpResponse<List<AczoilingScheme>>> getSchemeByProInfoId(@Query("Param") int param);

    /**
     *   修改计划策略字典排序方式
     */
    @POST("/api/app/AczoilingProject/UpdateSchemeSeqNo")
    LiveData<HttpResponse<String>> updateSchemeSeqNo(@Body RequestBody body);

    /**
     *   添加新的开单策略
     */
    @POST("/api/app/AczoilingProject/AddScheme")
    LiveData<HttpResponse<String>> addScheme(@Body RequestBody body);

    /**
     *   更新开单策略
     */
    @POST("/api/app/AczoilingProject/UpdateScheme")
    LiveData<HttpResponse<String>> updateScheme(@Body RequestBody body);

    /**
     *  删除当前开单策略
     */
    @DELETE("/api/app/AczoilingProject/DeleteScheme")
    LiveData<HttpResponse<String>> deleteScheme(@Query("Param") int param);

    /**
     *  单个配件确认开单
     */
    @POST("/api/app/AczoilingProject/AffirmScheme")
    LiveData<HttpResponse<String>> affirmScheme(@Body RequestBody body);

    /**
     *  批量配件确认开单
     */
    @POST("/api/app/AczoilingProject/Any_AffirmScheme")
    LiveData<HttpResponse<String>> batchAffirmScheme(@Body RequestBody body);

    /**
     *   获取项目明细基本信息    NEW
     */
    @POST("/api/app/Project/Project_TwoInfoList")
    LiveData<HttpResponse<Project>> getTwoProject(@Body RequestBody body);

    /**
     *   PC端 工单开工
     */
    @POST("/api/app/Plan/Plan_Update")
    LiveData<HttpResponse<String>> updatePlan(@Body RequestBody body);

    /**
     *    通过projectinfo的code来查找对应项目
     */
    @POST("api/app/Project/Project_SingleSelectCode")
    LiveData<HttpResponse<Project>> getProjectCodeDetails(@Body RequestBody body);

    /**
     *   获取项目明细
     */
    @POST("api/app/Project/Project_SingleSelect")
    LiveData<HttpResponse<Project>> getProjectDetails(@Body RequestBody body);

    /**
     *    查询工单详情信息
     */
    @POST("/api/app/Plan/BomSel")
    LiveData<HttpResponse<List<Plan>>> getPlan(@Body RequestBody body);

    /**
     *    接收策略包转正
     */
    @POST("/api/app/Scheme/RegenerateSchemaReport")
    LiveData<HttpResponse<String>> newScheme(@Body RequestBody body);

    /**
     *    获取材料设备配件
     */
    @POST("/api/app/EquipmentManagement/RequstEquipmentPartsInformation_Get_New")
    LiveData<HttpResponse<EquipmentParts>> getDevice(@Body RequestBody body);

    /**
     *    获取配件维修方案(不常用)
     */
    @POST("/api/app/EquipmentManagement/By_Pieces_List")
    LiveData<HttpResponse<Parts>> getPartList(@Body RequestBody body);

    /**
     *    获取设备档案列表
     */
    @POST("/api/app/EquipmentManagement/Equipment_Files_List")
    LiveData<HttpResponse<Device>> getDeviceList(@Body RequestBody body);

    /**
     *    通过配件条码查找配件档案
     */
    @POST("/api/app/EquipmentManagement/InsertProjectEquipment")
    LiveData<HttpResponse<Boolean>> bindDevice(@Body RequestBody body);

    /**
     *    通过配件条码查找配件档案(配件被占用，强制绑定)
     */
    @POST("/api/app/EquipmentManagement/UpdateProjectEquipment")
    LiveData<HttpResponse<String>> bindDeviceForce(@Body RequestBody body);

    /**
     *    通过配件条码查找配件档案(配件被占用，取消绑定)
     */
    @POST("/api/app/EquipmentManagement/ProjectEquipment_Unlash")
    LiveData<HttpResponse<String>> unbindDeviceForce(@Body RequestBody body);

    /**
     *    新的工单提交
     */
    @POST("/api/app/ProjectProcess/ProjectProcess_Insert")
    LiveData<HttpResponse<String>> addProjectProcess(@Body RequestBody body);

    /**
     *    获取配件流程
     */
    @POST("/api/app/ProjectProcess/ProjectJobDescription_Get")
    LiveData<HttpResponse<AssembleDescription>> getAssembleDescription(@Body RequestBody body);

    /**
     *    保存前下查询已保存工序工艺
     */
    @POST("/api/app/ProjectProcess/GetProcessUnfinishedNumber")
    LiveData<HttpResponse<String>> getProcessUnfinishedNumber(@Body RequestBody body);

    /**
     *    工序尚未完成工艺说明保存
     */
    @POST("/api/app/ProjectProcess/WorkorderRecords_Save")
    LiveData<HttpResponse<String>> saveWorkOrderRecords(@Body RequestBody body);

    /**
     *    查询工序尚未完成工艺说明
     */
    @POST("/api/app/Project/Get_WorkorderRecords")
    LiveData<HttpResponse<List<WorkorderRecord>>> getWorkorderRecords(@Body RequestBody body);

    /**
     *    保存工艺说明
     */
    @Deprecated
    @POST("/api/app/ProjectProcess/ProjectJobDescription_Add")
    LiveData<HttpResponse<String>> updateAssembleDescription(@Body RequestBody body);

    /**
     *    照片档案服务回访保修图片列表  更新项目字段
     */
    @POST("/api/app/Accessory/PrjPhotoUpdate")
    LiveData<HttpResponse<String>> PrjPhotoUpdate(@Body RequestBody body);

    /**
     *    照片档案维修日志列表
     */
    @POST("/api/app/Project/Project_RepairLog")
    LiveData<HttpResponse<List<EpHistory>>> Project_RepairLog(@Body RequestBody body);

    /**
     *    照片档案维修日志列表
     */
    @POST("/api/app/EquipmentManagement/Equipment_RepairLog")
    LiveData<HttpResponse<List<EpHistory>>> Equipment_RepairLog(@Body RequestBody body);

    /**
     *   填写配件测试记录表
     */
    @POST("/api/app/EquipmentManagement/InsertTestRcord")
    LiveData<HttpResponse<String>> addMeasureItem(@Body RequestBody body);

    /**
     *   删除配件测试记录表
     */
    @POST("/api/app/EquipmentManagement/Delete_TestRecord")
    LiveData<HttpResponse<String>> deleteMeasureItem(@Query("PrjTestPieceId") int prjTestPieceId);

    /**
     *   查询本工单已填写测试表项目列表
     */
    @GET("/api/app/EquipmentManagement/Get_PrjTestRecord_New")
    LiveData<HttpResponse<List<PrjPartsParameter>>> getMeasureList(@Query("PrjInfoId") int prjInfoId);

    /**
     *   测试项目模板
     */
    @GET("/api/app/EquipmentManagement/Get_TestRecord")
    LiveData<HttpResponse<List<PartsParameter>>> getMeasureList(@Query("PrjInfoId") int prjInfoId, @Query("PrjPieceId") int prjPieceId);

    /**
     *   查询模板用户权限
     */
    @POST("/api/app/WorkReport/Get_TemplateUsers")
    LiveData<HttpResponse<String>> GetAdministratorPermission(@Body RequestBody body);

    /**
     *   提交工作报告
     */
    @POST("/api/app/WorkReport/Insert_WorkReport")
    LiveData<HttpResponse<String>> Insert_WorkReport(@Body RequestBody body);

    /**
     *   完成项目
     */
    @POST("/api/app/Project/Project_CompletionProject")
    LiveData<HttpResponse<String>> finishProject(@Body RequestBody body);

    /**
     *   暂停项目原因
     */
    @POST("/api/app/Project/Type_List")
    LiveData<HttpResponse<List<AppType>>> ReasonsForPrjPause(@Body RequestBody body);

    /**
     *   暂停项目
     */
    @POST("/api/app/Project/Project_SuspendProject")
    LiveData<HttpResponse<String>> pauseProject(@Body RequestBody body);

    /**
     *   提交暂停/结束原因
     */
    @POST("/api/app/Project/Project_PauseEndCause")
    LiveData<HttpResponse<String>> ReasonsForPrjSuspension(@Body RequestBody body);

    /**
     *   结束项目
     */
    @POST("/api/app/Project/Project_EndProject")
    LiveData<HttpResponse<String>> EndProject(@Body RequestBody body);

    /**
     *   维修项目
     */
    @POST("/api/app/Project/Project_RepairProject")
    LiveData<HttpResponse<String>> repairProject(@Body RequestBody body);

    /**
     *   继续维修暂停项目
     */
    @POST("/api/app/Project/Project_ContinueProject")
    LiveData<HttpResponse<String>> continueProject(@Body RequestBody body);

    /**
     *   项目交付
     */
    @POST("/api/app/Project/Project_ApplyDelivery")
    LiveData<HttpResponse<String>> submitProjectDelivery(@Body RequestBody body);

    /**
     *   项目状态页签
     */
    @POST("/api/app/Project/ProjectTypeList")
    LiveData<HttpResponse<List<ProjectState>>> getProjectTab(@Body RequestBody body);

    /**
     *  获取照片墙
     */
    @POST("/api/app/Project/MyImgs")
    LiveData<HttpResponse<PrjPicItem>> getPhotoWall(@Body RequestBody body);

    /**
     *  获取照片墙好评
     */
    @POST("/api/app/Project/MyAppraise")
    LiveData<HttpResponse<PrjPicItem>> getPhotoWallEvaluate(@Body RequestBody body);

    /**
     *  获取照片墙的点赞
     */
    @POST("/api/app/Project/MyPraise")
    LiveData<HttpResponse<PrjPicItem>> getPhotoWallPraise(@Body RequestBody body);

    /**
     *  获取照片墙的点踩
     */
    @POST("/api/app/Project/MyTrample")
    LiveData<HttpResponse<PrjPicItem>> getPhotoWallTrampled(@Body RequestBody body);

    /**
     *  删除项目图片
     */
    @DELETE("/api/app/Project/Project_DeleteImgs")
    LiveData<HttpResponse<String>> deletePrjPic(@Query("Id") int Id, @Query("FileUrl") String FileUrl, @Query("FunCode") String FunCode);

    /**
     *  获取当前项目的档案照片分区
     */
    @POST("/api/app/ServeApp/PhotoDetailNew")
    LiveData<HttpResponse<List<PhotoStats>>> getCompanyPhotoStats(@Body RequestBody body);

    /**
     *  点赞及点踩按钮
     */
    @POST("/api/app/ServeApp/Photo_TreadAdd")
    LiveData<HttpResponse<String>> treadPhoto(@Body RequestBody body);

    /**
     *  点赞
     */
    @POST("/api/app/ServeApp/Photo_LikeAdd")
    LiveData<HttpResponse<String>> likePhoto(@Body RequestBody body);

    /**
     *  新增项目交付图片以及附件
     */
    @Multipart
    @POST("/api/app/Accessory/Add")
    LiveData<HttpResponse<List<FileInfo>>> addFile(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *  App删除附件
     */
    @POST("/api/app/Accessory/Del")
    LiveData<HttpResponse<String>> deleteFile(@Body RequestBody body);

    /**
     *  获取交付附件
     */
    @GET("/api/app/Accessory/Get")
    LiveData<HttpResponse<List<FileInfo>>> getPrjFile(@Query("PrjId") int PrjId);

    /**
     *  项目交货完成
     */
    @POST("/api/app/Project/Project_DeliveryProject")
    LiveData<HttpResponse<String>> deliveryProject(@Body RequestBody body);

    /**
     *   驳回项目
     */
    @POST("/api/app/Project/Project_RevocationDelivery")
    LiveData<HttpResponse<String>> revocationDelivery(@Body RequestBody body);

    /**
     *   完结项目驳回
     */
    @POST("/api/app/Project/Project_RevocationEnd")
    LiveData<HttpResponse<String>> revocationEnd(@Body RequestBody body);

    /**
     *   驳回到施工
     */
    @POST("/api/app/Project/Project_ApplicationRevocationDelivery")
    LiveData<HttpResponse<String>> revocationDeliveryApplication(@Body RequestBody body);

    /**
     *   申请家属账号
     */
    @POST("/api/app/UserCopy/InsertUserCopy")
    LiveData<HttpResponse<List<RegisteredCorp>>> InsertUserCopy(@Query("Copy_Id") String coptId);

    /**
     *   检测当前用户权限
     */
    @POST("/api/app/Project/AuthorityPublicList")
    LiveData<HttpResponse<Integer>> getAuthority(@Body RequestBody body);

    /**
     *   调试配件验收
     */
    @POST("/api/app/ProjectProcess/ProcessConfirmCompleted")
    LiveData<HttpResponse<String>> completionProcess(@Body RequestBody body);

    /**
     *   调试配件继续施工
     */
    @POST("/api/app/ProjectProcess/ProcessContinueConstruction")
    LiveData<HttpResponse<String>> continueConstructionProcess(@Body RequestBody body);

    /**
     *   调试配件删除
     */
    @POST("/api/app/ProjectProcess/ProjectProcess_Delete")
    LiveData<HttpResponse<String>> deleteProjectProcess(@Body RequestBody body);

    /**
     *   调试配件更新
     */
    @POST("/api/app/ProjectProcess/ProjectProcess_Update")
    LiveData<HttpResponse<String>> updateProjectProcess(@Body RequestBody body);

    /**
     *   添加联系人
     */
    @POST("/api/app/Project/Contacts_Add")
    LiveData<HttpResponse<String>> addContacts(@Body RequestBody body);

    /**
     *   删除联系人
     */
    @POST("/api/app/Project/Contacts_Delete")
    LiveData<HttpResponse<String>> deleteContacts(@Body RequestBody body);

    /**
     *   查询联系人
     */
    @POST("/api/app/Project/Contacts_Select")
    LiveData<HttpResponse<Contacts>> queryContacts(@Body RequestBody body);

    /**
     *   查询所有合作伙伴页
     */
    @POST("/api/app/Project/Contacts_List")
    LiveData<HttpResponse<List<PrjContacts>>> getProjectContacts(@Body RequestBody body);

    /**
     *    查询是否属于自己的项目
     */
    @POST("api/app/Project/PhotoDispose")
    LiveData<HttpResponse<PhotoDispose>> SetPhotoPermissions(@Body RequestBody body);

    /**
     *    查询是否属于自己的项目
     */
    @POST("api/app/Epoxy/PhotoDispose")
    LiveData<HttpResponse<PhotoDispose>> SetEpoxyPhotoPermissions(@Body RequestBody body);

    /**
     *    项目成本列表
     */
    @POST("/api/app/Project/Prj_Cost_Page_New")
    LiveData<HttpResponse<ProjectCostResponse>> getPrjCostPage(@Body RequestBody body);

    /**
     *    新增项目成本
     */
    @POST("/api/app/Project/Prj_Predict_Cost_Add")
    LiveData<HttpResponse<String>> addPrjCost(@Body RequestBody body);

    /**
     *    更新项目成本
     */
    @POST("/api/app/Project/Prj_Predict_Cost_Update")
    LiveData<HttpResponse<String>> updatePrjCost(@Body RequestBody body);

    /**
     *    删除项目成本
     */
    @POST("/api/app/Project/Prj_Predict_Cost_Delete")
    LiveData<HttpResponse<String>> deletePrjCost(@Body RequestBody body);

    /**
     *    获取当前项目材料区域规划图
     */
    @GET("/api/app/Accessory/PrjCoverPictureSel")
    LiveData<HttpResponse<CoverPic>> getCoverPic(@Query("PrjId") int prjId);

    /**
     *    上传当前项目材料区域规划图
     */
    @Multipart
    @POST("/api/app/Accessory/AddPrjMap")
    LiveData<HttpResponse<String>> AddPrjMap(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *    转交工单计划
     */
    @POST("/api/app/Epoxy/EpPrj_TransferPlan")
    LiveData<HttpResponse<String>> EpPrjPWOTeamLeaderChange(@Body RequestBody body);

    /**
     *    获取工序信息
     */
    @POST("/api/app/Epoxy/EpPrj_StepInfo")
    LiveData<HttpResponse<List<EpoxyTechInfo>>> EpPrj_StepInfo(@Body RequestBody body);

    /**
     *  获取项目签字人
     */
    @POST("/api/app/Project/GetProjectConfirmContacts")
    LiveData<HttpResponse<ProjectPersonAndReportInfo>> getProjectSigner(@Body RequestBody body);

    /**
     *   刷新当前项目的料单
     */
    @POST("/api/app/Project/BasicsCodeList")
    LiveData<HttpResponse<List<AppType>>> getTypeExtendList(@Body RequestBody body);

    /**
     *   获取所有关注人
     */
    @POST("/api/app/AfterSales/Get_V_Customers")
    LiveData<HttpResponse<PrjFollower>> getAllFollower(@Body RequestBody body);

    /**
     *   获取项目关注人
     */
    @POST("/api/app/AfterSales/Prj_Get_Focus")
    LiveData<HttpResponse<PrjFollower>> getPrjFollowerList(@Body RequestBody body);

    /**
     *   添加项目关注人
     */
    @POST("/api/app/AfterSales/Focus_AddUserJoinProject")
    LiveData<HttpResponse<String>> insertProjectFollower(@Body RequestBody body);

    /**
     *   删除项目关注人
     */
    @POST("/api/app/AfterSales/Focus_DelUserJoinProject")
    LiveData<HttpResponse<String>> DeletePrjFollower(@Body RequestBody body);

    /**
     *   接单
     */
    @POST("/api/app/AfterSales/IsReceivingOrder")
    LiveData<HttpResponse<String>> receivingOrder(@Body RequestBody body);

    /**
     *   出库     交付和部分交付
     */
    @Multipart
    @POST("/api/app/AfterSales/AddSendOrder")
    LiveData<HttpResponse<String>> toDeliveryGoods(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   取货
     */
    @Multipart
    @POST("/api/app/AfterSales/IsSignOrder")
    LiveData<HttpResponse<String>> toPickUpGoods(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   查询货品列表
     */
    @POST("/api/app/AfterSales/GetCirculation")
    LiveData<HttpResponse<Goods>> getGoodsInfo(@Body RequestBody body);

    /**
     *   修改备注
     */
    @POST("/api/app/AfterSales/UpdateCirculation")
    LiveData<HttpResponse<String>> updatePickUpGoods(@Body RequestBody body);

    /**
     *   添加配件图片     多个
     */
    @Multipart
    @POST("/api/app/AfterSales/AddCirculationImg")
    LiveData<HttpResponse<List<EquipmentParts.PartImg>>> addGoodsImg(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   删除配件图片
     */
    @POST("/api/app/AfterSales/DeleteCirculationImg")
    LiveData<HttpResponse<String>> deleteGoodsImg(@Body RequestBody body);

    /**
     *   配件仓获取图片
     */
    @POST("/api/app/ProjectProcess/ProjectImage_Get")
    LiveData<HttpResponse<List<EquipmentParts.PartImg>>> getPrjImg(@Body RequestBody body);

    /**
     *   查看流程删除图片
     */
    @POST("/api/app/ProjectProcess/ProjectImage_Delete")
    LiveData<HttpResponse<String>> deletePicture(@Body RequestBody body);

    /**
     *   查看流程添加图片
     */
    @Multipart
    @POST("/api/app/ProjectProcess/AddPicture")
    LiveData<HttpResponse<List<EquipmentParts.PartImg>>> addPicture(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   查看流程圈选图
     */
    @Multipart
    @POST("/api/app/ProjectProcess/AddRangePicture")
    LiveData<HttpResponse<List<EquipmentParts.PartImg>>> addRangePicture(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   个人排名
     */
    @POST("/api/app/WorkReport/Get_Personage_Ranking")
    LiveData<HttpResponse<ReportRankingPsn>> getReportRankingPsn(@Body RequestBody body);

    /**
     *   报告模板列表
     */
    @POST("/api/app/WorkReport/Get_Report_Template")
    LiveData<HttpResponse<List<ReportModule>>> getReportTemplateList();

    /**
     *   今日施工模块评分排行
     */
    @POST("/api/app/WorkReport/Get_TemplateIfRanking")
    LiveData<HttpResponse<List<ReportModuleRank>>> getReportTemplateRankList();

    /**
     *   模板明细
     */
    @POST("/api/app/WorkReport/TemplateCode_Appraise")
    LiveData<HttpResponse<List<ReportModule>>> getTemplateCodes(@Body RequestBody body);

    /**
     *   当前用户的报告模板
     */
    @POST("/api/app/WorkReport/Get_Report_TemplateUser")
    LiveData<HttpResponse<List<ReportModule>>> getTemplateCode();

    /**
     *   模板评分
     */
    @POST("/api/app/WorkReport/Insert_Evaluate")
    LiveData<HttpResponse<String>> Insert_Evaluate(@Body RequestBody body);

    /**
     *   模板评分回复
     */
    @POST("/api/app/WorkReport/Insert_Comment_Reply")
    LiveData<HttpResponse<String>> Insert_Evaluate_Reply(@Body RequestBody body);

    /**
     *   月度排名
     */
    @POST("/api/app/WorkReport/Get_Month_Ranking")
    LiveData<HttpResponse<List<ReportRankList>>> getReportsRankList(@Body RequestBody body);

    /**
     *   明日计划详情
     */
    @POST("/api/app/WorkReport/Get_WorkReportPlan")
    LiveData<HttpResponse<WorkReportPlanDetails>> getWorkReportPlanDetails(@Body RequestBody body);

    /**
     *   明日计划列表
     */
    @POST("/api/app/WorkReport/WorkReport_Plan_List")
    LiveData<HttpResponse<WorkReportPlan>> getWorkReportPlanList(@Body RequestBody body);

    /**
     *   明日计划提交
     */
    @Multipart
    @POST("/api/app/WorkReport/WorkReport_Plan_Add")
    LiveData<HttpResponse<String>> addWorkReportPlan(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   更新明日计划
     */
    @POST("/api/app/WorkReport/WorkReport_Plan_Update")
    LiveData<HttpResponse<String>> updateWorkReportPlan(@Body RequestBody body);

    /**
     *   删除明日计划
     */
    @POST("/api/app/WorkReport/WorkReport_Plan_Delate")
    LiveData<HttpResponse<String>> deletePlan(@Body RequestBody body);

    /**
     *   删除明日计划附件
     */
    @GET("/api/app/WorkReport/Delete_PlanAttachment")
    LiveData<HttpResponse<String>> deleteWorkReportPlanFile(@Query("AttachmentId") int AttachmentId);

    /**
     *   新增明日计划附件
     */
    @Multipart
    @POST("/api/app/WorkReport/Insert_WorkReport_PlanAttachments")
    LiveData<HttpResponse<List<WorkReportPlanDetails.Attachment>>> addWorkReportPlanFile(@Part("json") RequestBody json,
                                                                                              @Part List<MultipartBody.Part> files);

    /**
     *   获取日程
     */
    @POST("/api/app/ServeApp/Prj_PauseList")
    LiveData<HttpResponse<List<Schedule>>> getScheduleList();

    /**
     *   修改名称
     */
    @POST("/api/app/User/ChangeName")
    LiveData<HttpResponse<String>> ChangeName(@Query("NewName") String NewName,
                                                   @Query("EnglishName") String EnglishName);

    /**
     *   获取消息列表
     */
    @POST("api/app/Remind/Remind_MessageList")
    LiveData<HttpResponse<MsgD>> Remind_MessageList(@Body RequestBody body);

    /**
     *   修改密码
     */
    @POST("/api/app/User/ChangePwd")
    LiveData<HttpResponse<String>> ChangePsw(@Query("NewPwd") String NewPwd);

    /**
     *  验证密码
     */
    @POST("/api/app/User/VerifyPwd")
    LiveData<HttpResponse<String>> VerifyPwd(@Query("Pwd") String Pwd);

    /**
     *  初始化密码验证
     */
    @POST("/api/app/User/VerifyName")
    LiveData<HttpResponse<String>> VerifyName();

    /**
     *  修改手机号
     */
    @POST("/api/app/User/ChangePhone")
    LiveData<HttpResponse<String>> changePhoneNum(@Query("Phone") String newPhone,
                                                        @Query("Code") String code);

    /**
     *   获取当前重要消息图标数量
     */
    @POST("api/app/Remind/Remind_MessageCount")
    LiveData<HttpResponse<MsgNum>> getMsgNum(@Body RequestBody body);

    /**
     *   获取当前项目流程信息
     */
    @POST("/api/app/Project/Project_Process")
    LiveData<HttpResponse<List<ProcessType>>> getProcessType(@Body RequestBody body);

    /**
     *    上传塘著项目图片
     */
    @Multipart
    @POST("/api/app/Epoxy/EpPrj_ImgAdd")
    LiveData<HttpResponse<String>> EpPrj_ImgAdd(@Part("json") RequestBody json,
                                                         @Part List<MultipartBody.Part> files);

    /**
     *    获取塘著项目图片
     */
    @POST("api/app/Epoxy/EpPrj_SelectImg")
    LiveData<HttpResponse<List<EpoxyPrjPicItem>>> EpPrj_SelectImg(@Query("EpPrjId") int EpPrjId);

    /**
     *    获取工序状态
     */
    @POST("/api/app/Epoxy/EpPrj_GetStepStatus")
    LiveData<HttpResponse<EpoxyWOStepStatus>> getEpPrjWOStepStatus(@Body RequestBody body);

    /**
     *    保存塘著项目附件
     */
    @Multipart
    @POST("/api/app/Epoxy/EpPrj_InsertAccessory")
    LiveData<HttpResponse<String>> EpPrj_InsertAccessory(@Part("json") RequestBody json,
                                                                @Part List<MultipartBody.Part> files);

    /**
     *    获取当前项目附件
     */
    @POST("/api/app/Epoxy/EpPrj_SelectAccessory")
    LiveData<HttpResponse<List<EpoxyFileInfo>>> EpPrj_SelectAccessory(@Query("EpPrjId") int prjId);

    /**
     *  塘著项目明细逻辑保存
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_Upt")
    LiveData<HttpResponse<String>> editEpoxyProject(@Body RequestBody body);

    /**
     *    上传铭牌
     */
    @Multipart
    @POST("/api/app/EquipmentManagement/UpLoadNamePlate")
    LiveData<HttpResponse<String>> AddNamePlateMap(@Part("json") int data,
                                                                        @Part List<MultipartBody.Part> files);

    /**
     *     添加铭牌
     */
    @Multipart
    @POST("/api/app/EquipmentManagement/Insert_NamePlate")
    LiveData<HttpResponse<EQNamePlate>> AddNamePlateMapNew(@Part List<MultipartBody.Part> files);

    /**
     *     修改铭牌
     */
    @Multipart
    @POST("/api/app/EquipmentManagement/Update_NamePlate")
    LiveData<HttpResponse<EQNamePlate>> Update_NamePlate(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *     修改头像
     */
    @Multipart
    @POST("/api/app/UserCopy/Update_HeardPortrait")
    LiveData<HttpResponse<String>> Update_HeardPortrait(@Part List<MultipartBody.Part> files);

    /**
     *     添加签字页
     */
    @Multipart
    @POST("/api/app/ServeApp/SignPath_Add")
    LiveData<HttpResponse<String>> AddPsnSignMap(@Part List<MultipartBody.Part> files);

    /**
     *   获取签字页
     */
    @POST("/api/app/ServeApp/SignPath_Sel")
    LiveData<HttpResponse<PsnSign>> getPsnSign();

    /**
     *   获取三方对接列表
     */
    @POST("/api/app/Customer/Customer_Sel")
    LiveData<HttpResponse<CommCompanyContact>> getCommCompanyContacts(@Body RequestBody body);

    /**
     *   获取三方对接商家信息明细
     */
    @POST("/api/app/Customer/Customer_Info")
    LiveData<HttpResponse<CommCompanyContact>> getCustomerContactsD(@Body RequestBody body);

    /**
     *   删除某三方联系人
     */
    @HTTP(method = "DELETE" ,path= "/api/app/Customer/Customer_Del", hasBody = true)
    LiveData<HttpResponse<String>> deleteCustomerContacts(@Body RequestBody body);

    /**
     *   修改某三方联系人
     */
    @POST("/api/app/Customer/Customer_Update")
    LiveData<HttpResponse<String>> updateCustomerContacts(@Body RequestBody body);

    /**
     *   新增某三方联系人
     */
    @POST("/api/app/Customer/Customer_Add")
    LiveData<HttpResponse<String>> insertCustomerContacts(@Body RequestBody body);

    /**
     *   获取联系人详情
     */
    @GET("/api/app/Customer/GetCustomerInfo")
    LiveData<HttpResponse<CommCompanyContact>> getCustomerInfo(@Query("id") int id);

    /**
     *   更换公司账号
     */
    @POST("/api/app/UserCopy/UpdateUserCopy")
    LiveData<HttpResponse<Integer>> ChangeCompany(@Query("Copy_Id") String coptId);

    /**
     *   未认证企业
     */
    @POST("/api/app/Admin/Corp_List")
    LiveData<HttpResponse<AuthorizedUser>> getUnauthorizedList(@Body RequestBody body);

    /**
     *   已认证企业
     */
    @POST("/api/app/Admin/Corp_ListNew")
    LiveData<HttpResponse<AuthorizedUser>> getAuthorizedList(@Body RequestBody body);

    /**
     *   获取已认证/未认证公司信息详情
     */
    @POST("/api/app/Admin/Users_CheckFan")
    LiveData<HttpResponse<AuthorizedUserDetails>> getAuthorizedUserDetails(@Body RequestBody body);

    /**
     *   更新已认证公司员工信息
     */
    @POST("/api/app/Admin/Users_UpdateNew")
    LiveData<HttpResponse<String>> editAuthorizedUser(@Body RequestBody body);

    /**
     *   删除已认证公司员工信息
     */
    @POST("/api/app/Admin/Users_Delete")
    LiveData<HttpResponse<String>> deleteAuthorizedUser(@Body RequestBody body);

    /**
     *   审核
     */
    @POST("/api/app/Admin/Users_Update")
    LiveData<HttpResponse<String>> reviewAuthorizedUser(@Body RequestBody body);

    /**
     *   添加平台配件
     */
    @POST("/api/app/EquipmentManagement/Equipment_Add")
    LiveData<HttpResponse<String>> Equipment_Add(@Body RequestBody body);

    /**
     *   修改平台配件
     */
    @POST("/api/app/EquipmentManagement/Update_EquipmentFiles")
    LiveData<HttpResponse<String>> EquipmentEdit(@Body RequestBody body);

    /**
     *   平台配件类型列表
     */
    @GET("/api/app/EquipmentManagement/Equipment_TypeList")
    LiveData<HttpResponse<List<AppType0>>> getEquipment_TypeList();

    /**
     *   平台配件删除
     */
    @POST("/api/app/EquipmentManagement/Delete_Equipment")
    LiveData<HttpResponse<String>> Equipment_Del(@Body RequestBody body);

    /**
     *   平台配件新增文档图片
     */
    @POST("/api/app/EquipmentManagement/Insert_EquipmentFiles")
    LiveData<HttpResponse<String>> Equipment_Add1(@Body RequestBody body);

    /**
     *   平台配件二级列表
     */
    @GET("/api/app/EquipmentManagement/Equipment_TypeListOne")
    LiveData<HttpResponse<List<AppType1>>> getEquipment_TypeList1();

    /**
     *   平台配件常见问题
     */
    @GET("/api/app/EquipmentManagement/GetPieceFaultFiles")
    LiveData<HttpResponse<List<PieceFaultDescribe>>> getPieceFaultFiles();

    /**
     *   品检列表
     */
    @POST("/api/app/ProductInspection/ProductInspection_GetList")
    LiveData<HttpResponse<List<ProductInspection>>> getProductInspectionList(@Body RequestBody body);

    /**
     *   品检记录查询
     */
    @POST("/api/app/ProductInspection/CheckRecord_Get")
    LiveData<HttpResponse<ProductInspection>> getCheckRecord(@Body RequestBody body);

    /**
     *   品检记录填写
     */
    @POST("/api/app/ProductInspection/CheckRecord_Insert")
    LiveData<HttpResponse<String>> insertCheckRecord(@Body RequestBody body);

    /**
     *   品检记录填写
     */
    @POST("/api/app/ProductInspection/CheckRecord_InsertList")
    LiveData<HttpResponse<String>> insertCheckRecordList(@Body RequestBody body);

    /**
     *   品检记录删除
     */
    @POST("/api/app/ProductInspection/CheckRecord_Delete")
    LiveData<HttpResponse<String>> deleteCheckRecord(@Body RequestBody body);

    /**
     *   品检记录保存
     */
    @POST("/api/app/ProductInspection/CheckRecord_Save")
    LiveData<HttpResponse<String>> saveCheckRecord(@Body RequestBody body);

    /**
     *   添加凭证
     */
    @Multipart
    @POST("/api/app/ProductInspection/UploadAttachments")
    LiveData<HttpResponse<List<ProductInspectionAttachment>>> uploadAttachments(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   删除凭证
     */
    @POST("/api/app/ProductInspection/DeleteAttachments")
    LiveData<HttpResponse<String>> deleteAttachments(@Body RequestBody body);

    /**
     *   获取合作伙伴列表
     */
    @POST("/api/app/Customer/Company_List")
    LiveData<HttpResponse<CustomerCompany>> getCustomerCompanyList(@Body RequestBody body);

    /**
     *   获取合作伙伴详情
     */
    @POST("/api/app/Customer/Company_Sel")
    LiveData<HttpResponse<CommCompany>> getCommCompanyList(@Body RequestBody body);

    /**
     *   设置现场最高管理权限
     */
    @POST("/api/app/Customer/Update_Supervisor")
    LiveData<HttpResponse<String>> updateSupervisor(@Body RequestBody body);

    /**
     *   绑定手机推送
     */
    @GET("/api/app/User/BindRegistrationID")
    LiveData<HttpResponse<String>> getBindRegistrationID(@Query("RegistrationID") String RegistrationID);

    // 消息推送

    /**
     *   删除消息
     */
    @POST("/api/app/Remind/MessageDelete")
    LiveData<HttpResponse<String>> MessageListDelete(@Body RequestBody body);

    /**
     *   更新消息状态
     */
    @POST("api/app/Remind/MessageListUpdate")
    LiveData<HttpResponse<String>> MessageListUpdate(@Body RequestBody body);

    /**
     *   更新全部消息状态
     */
    @POST("api/app/Remind/MessagePushListUpdate")
    LiveData<HttpResponse<String>> MessagePushListUpdate(@Body RequestBody body);

    /**
     *   删除工单消息
     */
    @POST("/api/app/Remind/MessageTaskBill_Delete")
    LiveData<HttpResponse<String>> WorkOrderMSGDelete(@Body RequestBody body);

    /**
     *   删除注册消息
     */
    @POST("/api/app/Remind/Remind_LoginDelete")
    LiveData<HttpResponse<String>> UserRegisterMSGDelete(@Query("MessagePushId") int MessagePushId);

    /**
     *   工单消息更新至已读
     */
    @POST("api/app/Remind/Remind_WorkOrderUpdate")
    LiveData<HttpResponse<String>> MessagePushListUpdateWO(@Body RequestBody body);

    /**
     *    更新消息推送至已阅读
     */
    @POST("api/app/Remind/Remind_LoginRead")
    LiveData<HttpResponse<String>> MessagePushListUpdateUM(@Body RequestBody body);

    /**
     *   获取管理员消息推送详情
     */
    @POST("api/app/Remind/Remind_LoginInfo")
    LiveData<HttpResponse<MsgD>> AdminInfoMsgDetails(@Body RequestBody body);

    /**
     *   获取工单消息推送详情
     */
    @POST("api/app/Remind/Remind_WorkOrderInfo")
    LiveData<HttpResponse<MsgD>> MessageDetailsWO(@Body RequestBody body);

    /**
     *   获取工作报告消息推送详情
     */
    @POST("/api/app/WorkReport/WorkReport_Message")
    LiveData<HttpResponse<ReportMsgD>> WorkReportMessageMsgDetails(@Body RequestBody body);

    /**
     *   工作报告消息删除
     */
    @POST("/api/app/WorkReport/WorkReport_MessageDelete")
    LiveData<HttpResponse<String>> WorkReport_MessageDelete(@Body RequestBody body);

    /**
     *   工作报告消息更新至已读
     */
    @POST("/api/app/WorkReport/WorkReport_MessageUpdate")
    LiveData<HttpResponse<String>> WorkReport_MessageUpdate(@Body RequestBody body);

    /**
     *  驳回工单
     */
    @POST("/api/app/Epoxy/EpPrj_EndPlan")
    LiveData<HttpResponse<String>> RefuseWorkOrder(@Body RequestBody body);

    /**
     *  继续打卡
     */
    @POST("/api/app/Epoxy/EpPrj_ContinueClock")
    LiveData<HttpResponse<String>> EpPrj_ContinueClock(@Body RequestBody body);

    /**
     *  暂停打卡
     */
    @POST("/api/app/Epoxy/EpPrj_PauseClock")
    LiveData<HttpResponse<String>> EpPrj_PauseClock(@Body RequestBody body);

    /**
     *  开始打卡
     */
    @POST("/api/app/Epoxy/EpPrj_BeginClock")
    LiveData<HttpResponse<String>> EpPrj_BeginClock(@Body RequestBody body);

    /**
     *  获取打卡记录
     */
    @POST("/api/app/Epoxy/EpPrj_PlanWorkDetail")
    LiveData<HttpResponse<EpoxyWOClockInRecord>> getEpoxyClockInRecord(@Body RequestBody body);

    /**
     *  删除塘著工单计划
     */
    @POST("/api/app/Epoxy/EpPrj_PlanDel")
    LiveData<HttpResponse<String>> ProjectEpoxy_PlanDel(@Body RequestBody body);
    /**
     *  项目塘著报告的生成
     */
    @POST("/api/app/GenerateReport/CreateEpoxyReport")
    LiveData<HttpResponse<String>> CreateEpoxyReport(@Query("epPrjId") int epPrjId,
                                                          @Query("planId") int planId);

    /**
     *   生成交付报告
     */
    @GET("/api/app/GenerateReport/CreateDeliveryReport")
    LiveData<HttpResponse<String>> getProjectDeliveryReport(@Query("prjInfoId") int prjInfoId);

    /**
     *  完成塘著工程
     */
    @POST("/api/app/Epoxy/EpPrj_CompProject")
    LiveData<HttpResponse<String>> finishEpoxyProject(@Body RequestBody body);

    /**
     *   暂停塘著项目
     */
    @POST("/api/app/Epoxy/EpPrj_SuspendProject")
    LiveData<HttpResponse<String>> pauseEpoxyProject(@Body RequestBody body);

    /**
     *  继续塘著项目
     */
    @POST("/api/app/Epoxy/EpPrj_ProjectContinue")
    LiveData<HttpResponse<String>> EpPrj_ProjectContinue(@Query("EpPrjId") int EpPrjId);

    /**
     *   上传塘著项目图片
     */
    @Multipart
    @POST("/api/app/Epoxy/EpPrj_ImgAddNew")
    LiveData<HttpResponse<String>> EpPrj_ImgAddNew(@Part("json") RequestBody json,
                                                                              @Part List<MultipartBody.Part> files);

    /**
     *   获取塘著项目图片
     */
    @POST("api/app/Epoxy/EpPrj_SelectImgtoo")
    LiveData<HttpResponse<List<PrjImg>>> getEpoxyProjectImgList0(@Query("epPrjId") int epPrjId);

    /**
     *    删除项目图片
     */
    @POST("/api/app/Epoxy/ImgDelete")
    LiveData<HttpResponse<String>> ImgDelete(@Query("Imgid") int Imgid);

    /**
     *    获取塘著项目明细
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_InfoNew")
    LiveData<HttpResponse<EpoxyPrjD>> getEpoxyPrjD(@Body RequestBody body);

    /**
     *    获取塘著属性值
     */
    @POST("/api/app/Epoxy/Property_Value")
    LiveData<HttpResponse<List<AppType>>> getEpoxyEQType(@Body RequestBody body);

    /**
     *    获取塘著PDF水印
     */
    @POST("/api/app/Epoxy/Ep_PDFWatermark")
    LiveData<HttpResponse<String>> Ep_PDFWatermark(@Body RequestBody body);

    /**
     *   获取塘著项目联系人
     */
    @POST("/api/app/Epoxy/Ep_PrjContacts")
    LiveData<HttpResponse<EpoxyProjectPersonAndReportInfo>> getEpoxyProjectSigner(@Body RequestBody body);

    /**
     *   获取塘著项目详情
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_Info")
    LiveData<HttpResponse<EpoxyPrj>> getEpoxyPrjDetails(@Body RequestBody body);

    /**
     *   塘著项目类型列表
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_TypeList")
    LiveData<HttpResponse<List<ProjectState>>> ProjectEpoxy_TypeList(@Body RequestBody body);

    /**
     *   塘著项目添加新增项目
     */
    @Multipart
    @POST("/api/app/Epoxy/ProjectEpoxy_Add")
    LiveData<HttpResponse<String>> insertEpoxyProject(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   查询塘著项目列表
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_List")
    LiveData<HttpResponse<EpoxyProject>> searchEpoxyProject(@Body RequestBody body);

    /**
     *   开台验收数量
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_Surplus")
    LiveData<HttpResponse<String>> ProjectEpoxy_Surplus(@Body RequestBody body);

    /**
     *   添加工序
     */
    @POST("/api/app/Epoxy/Ep_WorkorderDetailAdd")
    LiveData<HttpResponse<String>> addEpoxyStepOperation(@Body RequestBody body);

    /**
     *   暂停工序
     */
    @POST("/api/app/Epoxy/Ep_WorkorderPause")
    LiveData<HttpResponse<String>> Ep_WorkorderPause(@Body RequestBody body);

    /**
     *   获取工序下的图片
     */
    @POST("api/app/Epoxy/Ep_StepImg")
    LiveData<HttpResponse<List<EpoxyPrjPicItem>>> Ep_StepImg(@Body RequestBody body);

    /**
     *   工序下图片删除
     */
    @POST("/api/app/Epoxy/Ep_StepImgDel")
    LiveData<HttpResponse<String>> Ep_StepImgDel(@Body RequestBody body);

    /**
     *   获取塘著记录列表
     */
    @POST("/api/app/Epoxy/Ep_PlanDetail")
    LiveData<HttpResponse<List<EpoxyTransferReceiverRecord>>> getEpoxyTransferReceiverRecord(@Body RequestBody body);

    /**
     *   新增塘著记录
     */
    @POST("/api/app/Epoxy/Ep_PlanDetailAdd")
    LiveData<HttpResponse<String>> Ep_PlanDetailAdd(@Body RequestBody body);

    /**
     *  取消验收
     */
    @POST("/api/app/Epoxy/Ep_PrjPlanCancelCheck")
    LiveData<HttpResponse<String>> Ep_PrjPlanCancelCheck(@Body RequestBody body);

    /**
     *  取消送达
     */
    @POST("/api/app/Epoxy/Ep_PrjPlanCancelSign")
    LiveData<HttpResponse<String>> Ep_PrjPlanCancelSign(@Body RequestBody body);

    /**
     *  送达
     */
    @POST("/api/app/Epoxy/Ep_PrjPlanSign")
    LiveData<HttpResponse<String>> Ep_PrjPlanSign(@Body RequestBody body);

    /**
     *  撤销完成
     */
    @POST("/api/app/Epoxy/Ep_RevCompletion")
    LiveData<HttpResponse<String>> EpWOUndoFinish(@Body RequestBody body);

    /**
     *  PO暂停
     */
    @POST("/api/app/Epoxy/Ep_PlamPause")
    LiveData<HttpResponse<String>> EpWOPGPause(@Body RequestBody body);

    /**
     *   获取塘著合同列表
     */
    @POST("/api/app/Epoxy/Ep_ContractList")
    LiveData<HttpResponse<EpoxyContract>> getEpoxyContractList(@Body RequestBody body);

    /**
     *   发票控制初始化
     */
    @POST("/api/app/ServeApp/ProjectInvoice_List")
    LiveData<HttpResponse<FinanceControl>> getFinanceControlList(@Body RequestBody body);

    /**
     *   发票控制删除
     */
    @HTTP(method = "DELETE" ,path= "/api/app/ServeApp/ProjectInvoice_Del", hasBody = true)
    LiveData<HttpResponse<String>> FinanceControlDel(@Body RequestBody body);

    /**
     *   发票控制新增
     */
    @POST("/api/app/ServeApp/ProjectInvoice_Add")
    LiveData<HttpResponse<String>> AddFinanceControl(@Body RequestBody body);

    /**
     *   发票控制权限
     */
    @POST("/api/app/ServeApp/ProjectInvoice_Authority")
    LiveData<HttpResponse<List<FinanceControlAuthority>>> getFinanceControlAuthority();

    /**
     *   发票管理初始化
     */
    @POST("/api/app/ServeApp/InvoiceInfo_FinanceList")
    LiveData<HttpResponse<FinanceList>> getFinanceList(@Body RequestBody body);

    /**
     *   发票管理状态修改
     */
    @POST("/api/app/ServeApp/InvoiceInfo_FinanceUpt")
    LiveData<HttpResponse<String>> InvoiceInfo_FinanceUpt(@Body RequestBody body);

    /**
     *   核对界面
     */
    @POST("/api/app/ServeApp/ChcekDetail_Detail")
    LiveData<HttpResponse<List<ChcekDetail>>> getChcekDetail(@Body RequestBody body);

    /**
     *   新增塘著项目联系人签字
     */
    @POST("/api/app/Epoxy/EpPrj_ContachsSignAdd")
    LiveData<HttpResponse<String>> addEpPrjContachsSign(@Body RequestBody body);

    /**
     *   查询塘著平台项目合作伙伴
     */
    @POST("/api/app/Epoxy/EpPrj_Contachs")
    LiveData<HttpResponse<EpoxyCAPsn>> getAppointCheckPsn(@Body RequestBody body);

    /**
     *   塘著指定验收人
     */
    @POST("/api/app/Epoxy/Ep_PrjPlanCheck")
    LiveData<HttpResponse<String>> setAppointCheck(@Body RequestBody body);

    /**
     *   塘著项目交付
     */
    @POST("/api/app/Epoxy/Ep_PrjPlanCheck")
    LiveData<HttpResponse<String>> EpoxyProjectDelivery(@Body RequestBody body);

    /**
     *   客户登录记录
     */
    @POST("/api/app/Customer/GetCustomerLoginsByPhone")
    LiveData<HttpResponse<CustLoginLog>> getCustLoginLog(@Body RequestBody body);

    /**
     *   项目看板
     */
    @POST("/api/app/ServeApp/ProjectInfo_All")
    LiveData<HttpResponse<ProjectKanBan>> getProjectKanBanData(@Body RequestBody body);

    /**
     *   团队看板
     */
    @POST("/api/app/ServeApp/ProjectBoard_Builders")
    LiveData<HttpResponse<StaffKanBan>> getStaffKanBanData(@Body RequestBody body);

    /**
     *   主管提成
     */
    @POST("/api/app/ServeApp/Get_SupervisorRoyalty")
    LiveData<HttpResponse<List<SupervisorRoyalty>>> getSupervisorRoyalty(@Body RequestBody body);

    /**
     *   工资分成列表
     */
    @POST("/api/app/ServeApp/MoneySharing_List")
    LiveData<HttpResponse<List<StaffProfit>>> getStaffProfitList(@Body RequestBody body);

    /**
     *   明细工资分成
     */
    @POST("/api/app/ServeApp/MoneySharing_Detail")
    LiveData<HttpResponse<StaffProfitDetail>> getStaffProfitDetail(@Body RequestBody body);

    /**
     *   项目消息列表
     */
    @POST("api/app/Remind/Remind_ProjectMessageList")
    LiveData<HttpResponse<MsgList>> searchMsg(@Body RequestBody body);

    /**
     *   获取项目的成员
     */
    @POST("/api/app/Project/RoleUserList")
    LiveData<HttpResponse<List<DetailsPsnBean>>> UserList(@Body RequestBody body);

    /**
     *   项目管理模块:query:项目代码,客户名称,联系人,地址,以及项目类型（所属）
     */
    @POST("/api/app/Project/Project_Select")
    LiveData<HttpResponse<Project>> searchProject(@Body RequestBody body);

    /**
     *   设备是否属于外包
     */
    @GET("/api/app/EquipmentManagement/OutsourcingPermissions")
    LiveData<HttpResponse<Integer>> isStakeholders(@Query("PrjInfoId") int PrjInfoId);

    /**
     *   获取品检模板列表
     */
    @POST("/api/app/ProductInspection/Inspection_Template_List")
    LiveData<HttpResponse<List<InspectionTemplate>>> getInspectionTemplateList();

    /**
     *   获取联系人列表
     */
    @Deprecated
    @POST("/api/app/Project/Contacts_List")
    LiveData<HttpResponse<List<DeliveryPsnBean>>> ContactList(@Body RequestBody body);

    /**
     *   获取特权人员列表
     */
    @POST("/api/app/Project/FeatureList")
    LiveData<HttpResponse<List<DetailsPsnBean>>> FeatureList(@Body RequestBody body);

    /**
     *   删除发票
     */
    @HTTP(method = "DELETE" ,path= "/api/app/ServeApp/InvoiceInfo_Del", hasBody = true)
    LiveData<HttpResponse<String>> InvoiceInfo_Del(@Body RequestBody body);

    /**
     *   作废发票
     */
    @POST("/api/app/ServeApp/InvoiceInfo_Abolish")
    LiveData<HttpResponse<String>> InvoiceAbolish(@Query("HeadId") Integer HeadId);

    /**
     *   退回发票
     */
    @POST("/api/app/ServeApp/InvoiceInfo_Sendback")
    LiveData<HttpResponse<String>> InvoiceSendBack(@Query("HeadId") Integer HeadId);

    /**
     *   提交暂停原因
     */
    @POST("/api/app/ServeApp/Prj_ProDesc")
    LiveData<HttpResponse<String>> submitPauseReason(@Body RequestBody body);

    /**
     *   获取考试场次
     */
    @POST("/api/app/ServeApp/ExamSession")
    LiveData<HttpResponse<List<ExamSession>>> getExamSession(@Body RequestBody body);

    /**
     *   获取周考成绩
     */
    @POST("/api/app/ServeApp/ExamWeek_List")
    LiveData<HttpResponse<ExamScore>> getExamWeekly(@Body RequestBody body);


    /**
     *   获取月考成绩
     */
    @POST("/api/app/ServeApp/ExamMonth_List")
    LiveData<HttpResponse<ExamScore>> getExamMonthly(@Body RequestBody body);

    /**
     *   获取客户分组
     */
    @GET("/api/app/EppCrmDocking/GetGroupPage")
    LiveData<HttpResponse<CustGroup>> getCustGroup();

    /**
     *   获取客户分组详情
     */
    @POST("/api/app/EppCrmDocking/GetOwnDockPage")
    LiveData<HttpResponse<CustGroupDetail>> getCustGroupDetail(@Body RequestBody body);

    /**
     *   获取未对接列表
     */
    @POST("/api/app/EppCrmDocking/GetUnDockPage")
    LiveData<HttpResponse<CustAuth>> getCustAuthList(@Body RequestBody body);

    /**
     *   获取对接记录
     */
    @POST("/api/app/EppCrmDocking/GetDockRecordPage")
    LiveData<HttpResponse<CustAuth>> getCustAuthRecordList(@Body RequestBody body);

    /**
     *   获取公司对接统计
     */
    @POST("/api/app/EppCrmDocking/GetDockStatisticsCorp")
    LiveData<HttpResponse<CustCompanyStats>> getCustCompanyStatsList(@Body RequestBody body);

    /**
     *   对接
     */
    @POST("/api/app/EppCrmDocking/Dock")
    LiveData<HttpResponse<String>> dock(@Body RequestBody body);

    /**
     *   取消对接
     */
    @POST("/api/app/EppCrmDocking/CancelDock")
    LiveData<HttpResponse<String>> cancelDock(@Body RequestBody body);

    /**
     *   解除对接
     */
    @POST("/api/app/EppCrmDocking/UnDock")
    LiveData<HttpResponse<String>> unDock(@Body RequestBody body);


    /**
     *   获取公司对接统计详情
     */
    @POST("/api/app/EppCrmDocking/GetDockStatisticsCorpDetail")
    LiveData<HttpResponse<CustAuthCompanyDetail>> getCustAuthCompanyDetail(@Body RequestBody body);

    /**
     *   删除分组
     */
    @POST("/api/app/EppCrmDocking/DeleteGroup")
    LiveData<HttpResponse<String>> deleteCustGroup(@Body RequestBody body);

    /**
     *   添加分组
     */
    @POST("/api/app/EppCrmDocking/AddGroup")
    LiveData<HttpResponse<String>> addCustGroup(@Body RequestBody body);

    /**
     *   编辑分组
     */
    @POST("/api/app/EppCrmDocking/EditGroup")
    LiveData<HttpResponse<String>> modifyCustGroup(@Body RequestBody body);

    /**
     *   移动到分组
     */
    @POST("/api/app/EppCrmDocking/AddGroupDock")
    LiveData<HttpResponse<String>> moveCustGroup(@Body RequestBody body);

    /**
     *   通过项目查询已申请发票信息
     */
    @POST("/api/app/ServeApp/GetInvoiceSettles_PrjCode")
    LiveData<HttpResponse<KPPrj>> getChoiceHKPrjList(@Body RequestBody body);

    /**
     *   获取回款记录列表
     */
    @POST("/api/app/ServeApp/InvoiceSettles_List")
    LiveData<HttpResponse<HKList>> getHKList(@Body RequestBody body);

    /**
     *   删除回款记录
     */
    @HTTP(method = "DELETE" ,path= "/api/app/ServeApp/InvoiceSettles_Del", hasBody = true)
    LiveData<HttpResponse<String>> InvoiceSettles_Del(@Body RequestBody body);

    /**
     *   回款详情
     */
    @POST("/api/app/ServeApp/GetInvoiceSettles_Info")
    LiveData<HttpResponse<HKDetails>> getHKDetails(@Body RequestBody body);

    /**
     *   编辑回款记录
     */
    @POST("/api/app/ServeApp/InvoiceSettles_Upt")
    LiveData<HttpResponse<String>> EditHK(@Body RequestBody body);

    /**
     *   查询已接单的所属子公司联系人
     */
    @POST("/api/app/Epoxy/ProjectShip_Contacts")
    LiveData<HttpResponse<CommCompanyContact>> getLRContactsList(@Body RequestBody body);

    /**
     *   获取机型附件列表
     */
    @POST("/api/app/EquipmentManagement/Attachments_List")
    LiveData<HttpResponse<List<ModelFiles>>> Attachments_List(@Query("ModelId") int id);

    /**
     *   获取每个机型的配件列表数据
     */
    @POST("/api/app/EquipmentManagement/Get_Eqmodel_Pieces")
    LiveData<HttpResponse<List<EQModelParts>>> Get_Eqmodel_Pieces(@Query("ModelId") int id);

    /**
     *   新增或更新机型
     */
    @POST("/api/app/EquipmentManagement/Eqmodel_Add")
    LiveData<HttpResponse<String>> Eqmodel_Add(@Body RequestBody body);

    /**
     *   删除机型
     */
    @GET("/api/app/EquipmentManagement/Eqmodel_Del")
    LiveData<HttpResponse<String>> Eqmodel_Del(@Query("ModelId") int id);

    /**
     *   新增设备参数
     */
    @POST("/api/app/EquipmentManagement/Insert_EquipmentParamss")
    LiveData<HttpResponse<String>> AddEPP1(@Body RequestBody body);

    /**
     *   更新设备参数
     */
    @POST("/api/app/EquipmentManagement/Update_EquipmentParams")
    LiveData<HttpResponse<String>> EditEPP1(@Body RequestBody body);

    /**
     *   删除设备参数
     */
    @POST("/api/app/EquipmentManagement/Delete_EquipmentParams")
    LiveData<HttpResponse<String>> DelParams1(@Body RequestBody body);

    /**
     *   新增设备BOM
     */
    @POST("/api/app/EquipmentManagement/Insert_EquipmentBom")
    LiveData<HttpResponse<String>> Insert_EquipmentBom(@Body RequestBody body);

    /**
     *   更新设备BOM
     */
    @POST("/api/app/EquipmentManagement/Update_EquipmentBom")
    LiveData<HttpResponse<String>> Update_EquipmentBom(@Body RequestBody body);

    /**
     *   删除设备BOM
     */
    @POST("/api/app/EquipmentManagement/Delete_EquipmentBom")
    LiveData<HttpResponse<String>> Delete_EquipmentBom(@Body RequestBody body);

    /**
     *   获取设备档案
     */
    @POST("/api/app/EquipmentManagement/Get_EquipmentFiles")
    LiveData<HttpResponse<EQList>> By_Equipment_List(@Body RequestBody body);

    /**
     *   按类型查询机型
     */
    @GET("/api/app/EquipmentManagement/Type_By_Eqmodel_List")
    LiveData<HttpResponse<List<ModelNum>>> Type_By_Eqmodel_List(@Query("Search") String fName,@Query("EqType") String eqType);

    /**
     *   删除档案图片
     */
    @POST("/api/app/Project/PhotoDelete")
    LiveData<HttpResponse<String>> PhotoDelete(@Body RequestBody body);

    /**
     *   获取设备项目信息
     */
    @POST("/api/app/ProjectProcess/ProjectInfomation_Get")
    LiveData<HttpResponse<List<EpDetail>>> getEQDetailsProList(@Body RequestBody body);

    /**
     *   获取机型BOM
     */
    @POST("/api/app/EquipmentManagement/Get_Bom_List")
    LiveData<HttpResponse<BOM>> GetBomList(@Body RequestBody body);

    /**
     *   获取机型配件列表
     */
    @POST("/api/app/EquipmentManagement/Model_PiecesList")
    LiveData<HttpResponse<BOM>> getBOMList(@Body RequestBody body);

    /**
     *   更新配件描述
     */
    @POST("/api/app/EquipmentManagement/Bom_Update")
    LiveData<HttpResponse<String>> UpdateBOM(@Body RequestBody body);

    /**
     *   删除配件描述
     */
    @GET("/api/app/EquipmentManagement/Bom_Del")
    LiveData<HttpResponse<String>> DelBOM(@Query("ModelbomId") int ModelbomId);

    /**
     *   添加配件描述
     */
    @POST("/api/app/EquipmentManagement/Bom_Add")
    LiveData<HttpResponse<String>> AddBOM(@Body RequestBody body);

    /**
     *   删除机型参数
     */
    @GET("/api/app/EquipmentManagement/Params_Del")
    LiveData<HttpResponse<String>> DelParams(@Query("ModelbomId") int ModelbomId);

    /**
     *   新增机型参数
     */
    @POST("/api/app/EquipmentManagement/Params_Add")
    LiveData<HttpResponse<String>> AddEPP(@Body RequestBody body);

    /**
     *   更新机型参数
     */
    @POST("/api/app/EquipmentManagement/Params_Update")
    LiveData<HttpResponse<String>> EditEPP(@Body RequestBody body);

    /**
     *   删除材料
     */
    @DELETE("/api/app/MaterialManagement/Del_Material")
    LiveData<HttpResponse<String>> Del_Material(@Query("MaterialId") int MaterialId);

    /**
     *   获取材料列表接口
     */
    @POST("/api/app/MaterialManagement/Material_Lists_List")
    LiveData<HttpResponse<Factory>> GetFactoryList(@Body RequestBody body);

    /**
     *   获取材料详情接口
     */
    @POST("/api/app/MaterialManagement/Get_Material_Info")
    LiveData<HttpResponse<FactoryD>> getMaterialDetails(@Query("materialId") int materialId);

    /**
     *   新增项目材料使用
     */
    @POST("/api/app/MaterialManagement/PrjExpend_Add")
    LiveData<HttpResponse<String>> AddMaterial(@Body RequestBody body);

    /**
     *   获取项目材料的使用情况的列表数据
     */
    @POST("api/app/MaterialManagement/Material_ListForPrj")
    LiveData<HttpResponse<List<Material>>> getMaterialList(@Body RequestBody body);

    /**
     *   使用材料编辑
     */
    @POST("/api/app/MaterialManagement/PrjExpend_Update")
    LiveData<HttpResponse<String>> EditMaterial(@Body RequestBody body);

    /**
     *   获取机型信息接口
     */
    @POST("/api/app/EquipmentManagement/ModelName_List")
    LiveData<HttpResponse<ModelNum>> ModelName_List(@Body RequestBody body);

    /**
     *   获取机型参数
     */
    @POST("/api/app/EquipmentManagement/Params_List")
    LiveData<HttpResponse<List<ModelParams>>> Params_List(@Query("ModelId") int ModelId);

    /**
     *   获取设备类型
     */
    @POST("/api/app/EquipmentManagement/get_EqType")
    LiveData<HttpResponse<List<ModelType>>> get_EqType();

    /**
     *   获取机型配件接口
     */
    @GET("/api/app/EquipmentManagement/Get_ModelBomInEquipment")
    LiveData<HttpResponse<List<EQModelParts>>> Get_ModelBom(@Query("ModelId") int ModelId);

    /**
     *   获取机型参数接口
     */
    @GET("/api/app/EquipmentManagement/Get_ModelParamsInEquipment")
    LiveData<HttpResponse<List<EQTechInfo>>> Get_ModelParamsInEquipment(@Query("ModelId") int ModelId);

    /**
     *   批量更新图片列表
     */
    @Multipart
    @POST("/api/app/Epoxy/EpPrj_PlanInsertAcc")
    LiveData<HttpResponse<String>> EpPrj_PlanInsertAcc(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   新增塘著记录图片
     */
    @POST("/api/app/Epoxy/EpPrj_PlanInsertAcc")
    LiveData<HttpResponse<String>> EpPrj_PlanInsertAcc(@Body RequestBody body);

    /**
     *   获取塘著记录图片
     */
    @POST("api/app/Epoxy/EpPrj_PlanImg")
    LiveData<HttpResponse<List<EpoxyPrjPicItem>>> getPWOImgList(@Query("PlanId") int PlanId);

    /**
     *   获取塘著记录视频
     */
    @POST("/api/app/Epoxy/EpPrj_PlanVideo")
    LiveData<HttpResponse<PWOReportRadioFile>> EpPrj_PlanVideo(@Query("PlanId") int PlanId,@Query("EpPrjId") int EpPrjId);

    /**
     *   获取塘著计划
     */
    @POST("/api/app/Epoxy/EpPrj_WorkList")
    LiveData<HttpResponse<EpoxyWorkOrder>> EpPrj_PlanListNew(@Body RequestBody body);

    /**
     *   获取塘著计划进度
     */
    @POST("/api/app/Epoxy/EpPrj_PlanProgressBar")
    LiveData<HttpResponse<List<Progress>>> EpPrj_PlanProgressBar(@Body RequestBody body);

    /**
     *   塘著计划开工
     */
    @POST("/api/app/Epoxy/EpPrj_BeginPlan")
    LiveData<HttpResponse<String>> EpPrj_BeginWorkorder(@Body RequestBody body);

    /**
     *   指派配平负责人
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_UptTeamLeader")
    LiveData<HttpResponse<String>> ProjectEpoxy_UptTeamLeader(@Body RequestBody body);

    /**
     *   指派服务负责人
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_UptManager")
    LiveData<HttpResponse<String>> ProjectEpoxy_UptManager(@Body RequestBody body);

    /**
     *   塘著项目确认接单
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_ReceiveOrder")
    LiveData<HttpResponse<String>> ProjectEpoxy_ReceiveOrder(@Body RequestBody body);

    /**
     *   拒绝施工
     */
    @POST("/api/app/Epoxy/EpPrj_TeamLeaderPauseWork")
    LiveData<HttpResponse<String>> EpPrj_TeamLeaderPauseWork(@Body RequestBody body);

    /**
     *   负责人开始打卡
     */
    @POST("/api/app/Epoxy/EpPrj_TeamLeaderBeginClock")
    LiveData<HttpResponse<String>> EpPrj_TeamLeaderBeginClock(@Body RequestBody body);

    /**
     *   负责人完成
     */
    @POST("/api/app/Epoxy/EpPrj_TeamLeaderCompleted")
    LiveData<HttpResponse<String>> EpPrj_TeamLeaderCompleted(@Body RequestBody body);

    /**
     *   获取销售线索列表
     */
    @POST("/api/app/Epoxy/Ep_SalesLeadsList")
    LiveData<HttpResponse<EpSalesLeads>> getEpSalesLeadsList(@Body RequestBody body);

    /**
     *   获取销售线索详情
     */
    @POST("/api/app/Epoxy/Ep_SalesLeadsListDetaile")
    LiveData<HttpResponse<EpSalesLeadsDetails>> getEpSalesLeadsDetails(@Body RequestBody body);

    /**
     *   塘著项目状态按钮
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_ButtonList")
    LiveData<HttpResponse<List<ProjectStateChange>>> ProjectEpoxy_ButtonList(@Body RequestBody body);

    /**
     *   塘著模板工序
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_TemplateStep")
    LiveData<HttpResponse<List<EpoxyWOStep>>> ProjectEpoxy_TemplateStep(@Body RequestBody body);

    /**
     *   塘著模板工序信息
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_TemplateStepInfoNew")
    LiveData<HttpResponse<List<EpoxyTemplateStepInfo0>>> ProjectEpoxy_TemplateStepInfoNew(@Body RequestBody body);

    /**
     *   塘著模板工序信息
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_TemplateStepInfo")
    LiveData<HttpResponse<List<EpoxyTemplateStepInfo1>>> getEpoxyWOTechInfo(@Body RequestBody body);

    /**
     *   检测用户添加工序权限
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_IsPlanAdd")
    LiveData<HttpResponse<String>> getAddEpoxyWOAuthority(@Body RequestBody body);


    /**
     *   添加模板工序
     */
    @POST("/api/app/Epoxy/EpPrj_TempStepAdd")
    LiveData<HttpResponse<String>> ProjectEpoxy_TemplateStepAdd(@Body RequestBody body);

    /**
     *   上传文件
     */
    @Multipart
    @POST("http://203.0.113.10:10565/api/default/Upload")
    LiveData<ResponseBody> upload(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     *   新增塘著设备参数
     */
    @POST("/api/app/EquipmentManagement/Params_Add")
    LiveData<HttpResponse<String>> AddEpoxyEQ(@Body RequestBody body);

    /**
     *   新增回款
     */
    @POST("/api/app/ServeApp/InvoiceSettles_Add")
    LiveData<HttpResponse<String>> AddHK(@Body RequestBody body);

    /**
     *   申请开票
     */
    @POST("/api/app/ServeApp/ApplyInvoice_Add")
    LiveData<HttpResponse<String>> AddKP(@Body RequestBody body);

    /**
     *   开票申请添加项目
     */
    @POST("/api/app/ServeApp/InvoiceApply_DetailAdd")
    LiveData<HttpResponse<String>> AddKPPrj(@Body RequestBody body);

    /**
     *   删除公司账号
     */
    @POST("/api/app/UserCopy/DeleteUserCopy")
    LiveData<HttpResponse<List<RegisteredCorp>>> DeleteCompany(@Query("Copy_Id") String coptId);

    /**
     *   删除项目封面图
     */
    @POST("/api/app/Project/PrjCoverPicture")
    LiveData<HttpResponse<CoverPic>> DeletePrjCoverPicture(@Body RequestBody body);

    /**
     *   删除工作报告附件
     */
    @POST("/api/app/WorkReport/Delete_Attachment")
    LiveData<HttpResponse<String>> Delete_Attachment(@Query("AttachmentId") int AttachmentId);

    /**
     *   删除工作记录
     */
    @POST("/api/app/WorkReport/Delete_WorkReport_Record")
    LiveData<HttpResponse<String>> Delete_WorkReport_Record(@Body RequestBody body);

    /**
     *   更新塘著设备参数
     */
    @POST("/api/app/EquipmentManagement/Params_Update")
    LiveData<HttpResponse<String>> EditEpoxyEQ(@Body RequestBody body);

    /**
     *   完成打卡
     */
    @POST("/api/app/Epoxy/EpPrj_CompletionClock")
    LiveData<HttpResponse<String>> EpPrj_CompletionClock(@Body RequestBody body);

    /**
     *   保存塘著项目附件
     */
    @POST("/api/app/Epoxy/EpPrj_InsertAttAccessory")
    LiveData<HttpResponse<String>> EpPrj_InsertAttAccessory(@Body RequestBody body);

    /**
     *   获取计划图片
     */
    @POST("api/app/Epoxy/EpPrj_PlanImgList")
    LiveData<HttpResponse<List<PrjImg>>> EpPrj_PlanImgList(@Query("planId") int planId);

    /**
     *   获取塘著项目封面附件
     */
    @POST("/api/app/Epoxy/EpPrj_SelectAttAccessory")
    LiveData<HttpResponse<EpoxyCoverPic>> EpPrj_SelectAttAccessory(@Query("EpPrjId") int EpPrjId);

    /**
     *   获取机型BOM
     */
    @POST("/api/app/EquipmentManagement/Get_Bom_List")
    LiveData<HttpResponse<String>> GetBomOtherName(@Body RequestBody body);

    /**
     *   项目人员工时
     */
    @POST("/api/app/Project/Project_WorkingHours")
    LiveData<HttpResponse<List<PsnWH>>> GetPsnWHList(@Body RequestBody body);

    /**
     *   项目人员工时
     */
    @POST("/api/app/Project/Project_TwoWorkingHours")
    LiveData<HttpResponse<List<PsnWH2>>> GetPsnWHList2(@Body RequestBody body);

    /**
     *   项目工序工时
     */
    @POST("/api/app/Project/Project_ProcessHours")
    LiveData<HttpResponse<List<PRJWOD>>> GetPsnWOList(@Body RequestBody body);

    /**
     *   项目工序工时
     */
    @POST("/api/app/Project/Project_TwoProcessHours")
    LiveData<HttpResponse<List<PRJWOD2>>> GetPsnWOList2(@Body RequestBody body);

    /**
     *   根据设备编码获取设备详情
     */
    @POST("/api/app/EquipmentManagement/Get_Eq_Details_List")
    LiveData<HttpResponse<EpDetails>> Get_Eq_Details_List(@Query("Epcode") String epcode);

    /**
     *   获取设备档案详情
     */
    @POST("/api/app/EquipmentManagement/Get_EquipmentFilesDeail")
    LiveData<HttpResponse<EpDetailsNew>> Get_Eq_Details_List_New(@Body RequestBody body);

    /**
     *   上传工作报告附件
     */
    @Multipart
    @POST("/api/app/WorkReport/Insert_WorkReport_Attachments")
    LiveData<HttpResponse<String>> Insert_WorkReport_Attachments(@Part("json") RequestBody json,
            @Part List<MultipartBody.Part> files);

    /**
     *   上传工作报告图片
     */
    @Multipart
    @POST("/api/app/WorkReport/Insert_WorkReport_Imgs")
    LiveData<HttpResponse<String>> Insert_WorkReport_Imgs(@Part("json") RequestBody json,
            @Part List<MultipartBody.Part> files);

    /**
     *   删除开票申请项目
     */
    @HTTP(method = "DELETE" ,path= "/api/app/ServeApp/InvoiceApply_DetailDel", hasBody = true)
    LiveData<HttpResponse<String>> InvoiceApply_DetailDel(@Body RequestBody body);

    /**
     *   删除项目领料
     */
    @GET("/api/app/MaterialManagement/Material_PrjExpend_Del")
    LiveData<HttpResponse<String>> MaterialDelete(@Query("MaterialPrjId") int MaterialPrjId);

    /**
     *   删除塘著项目
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_Del")
    LiveData<HttpResponse<String>> ProjectEpoxy_Del(@Body RequestBody body);

    /**
     *   新增塘著工单计划
     */
    @Multipart
    @POST("/api/app/Epoxy/ProjectEpoxy_PlanAdd")
    LiveData<HttpResponse<String>> ProjectEpoxy_PlanAdd(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   获取塘著工单计划详情
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_PlanInfoNew")
    LiveData<HttpResponse<EpoxyWorkOrderDetailsNew>> ProjectEpoxy_PlanInfoNew(@Body RequestBody body);

    /**
     *   更新塘著工单计划
     */
    @POST("/api/app/Epoxy/EpPrj_PlanUpt")
    LiveData<HttpResponse<String>> ProjectEpoxy_PlanUpt(@Body RequestBody body);

    /**
     *   分配施工人员
     */
    @POST("/api/app/Project/Project_AllocationBuilders")
    LiveData<HttpResponse<String>> Project_AllocationBuilders(@Body RequestBody body);

    /**
     *   更换项目负责人
     */
    @POST("/api/app/Project/Project_ChangeManager")
    LiveData<HttpResponse<String>> Project_ChangeManager(@Body RequestBody body);

    /**
     *   获取项目位置
     */
    @GET("/api/app/ProjectLocation/GetList")
    LiveData<HttpResponse<ProLocationBean>> Project_Get_Location(@Query("prjInfoId") int prjInfoId);

    /**
     *   项目进度
     */
    @POST("api/app/Project/Project_ProgressBar")
    LiveData<HttpResponse<List<Progress>>> Project_ProgressBar(@Body RequestBody body);

    /**
     *   设置项目位置
     */
    @POST("/api/app/ProjectLocation/Add")
    LiveData<HttpResponse<String>> Project_Set_Location(@Body RequestBody body);

    /**
     *   更新公司个人信息
     */
    @POST("/api/app/UserCopy/Update_CorpPersonMsg")
    LiveData<HttpResponse<String>> Update_CorpPersonMsg(@Body RequestBody body);

    /**
     *   设置IM用户
     */
    @POST("/api/v1/im/setuser")
    LiveData<HttpResponse<String>> addIMUser(@Body RequestBody body);

    /**
     *   计划评论回复
     */
    @POST("/api/app/WorkReport/Insert_PlanComment_Reply")
    LiveData<HttpResponse<String>> addPlanCommentReply(@Body RequestBody body);

    /**
     *   新增项目评论
     */
    @Multipart
    @POST("/api/app/Project/AddProjectComment")
    LiveData<HttpResponse<String>> addProjectComment(@Part List<MultipartBody.Part> files);

    /**
     *   提交销售费用申请
     */
    @Multipart
    @POST("/api/app/ExsApply/Add")
    LiveData<HttpResponse<String>> addSalesExpenseApply(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);

    /**
     *   新增今日工作明细
     */
    @POST("/api/app/WorkReport/Insert_WorkReport_Record")
    LiveData<HttpResponse<String>> addTodayWorkDetails(@Body RequestBody body);

    /**
     *   删除塘著附件
     */
    @POST("/api/app/Epoxy/AccessoryDelete")
    LiveData<HttpResponse<String>> deleteEpoxyFile(@Body RequestBody body);

    /**
     *   删除档案图片
     */
    @POST("/api/app/Project/PhotoDeleteNew")
    LiveData<HttpResponse<String>> deletePhoto(@Body RequestBody body);

    /**
     *   删除项目评论
     */
    @GET("/api/app/Project/DeleteProjectComment")
    LiveData<HttpResponse<String>> deleteProjectComment(@Query("id") int id);

    /**
     *   下载文件
     */
    @GET
    @Streaming
    LiveData<ResponseBody> download(@Url String url);

    /**
     *   编辑今日工作明细
     */
    @POST("/api/app/WorkReport/Update_WorkReport_Record")
    LiveData<HttpResponse<String>> editTodayWorkDetails(@Body RequestBody body);

    /**
     *   评价计划
     */
    @POST("/api/app/WorkReport/Add_PlanAppraise")
    LiveData<HttpResponse<String>> evaluatePlan(@Body RequestBody body);

    /**
     *   微信获取access_token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    LiveData<WXAccessResponse> getAccessToken(@Query("appid") String appid, @Query("secret") String secret,
            @Query("code") String code, @Query("grant_type") String grantType);

    /**
     *   获取已申请功能
     */
    @POST("/api/app/User/User_PerfectCode")
    LiveData<HttpResponse<List<AppType>>> getAppliedFunction(@Query("CorpId") int corpId);

    /**
     *   审批列表
     */
    @POST("/api/app/ExsApply/ApprovePage")
    LiveData<HttpResponse<Auditing>> getApprovalList(@Body RequestBody body);

    /**
     *   审批数量
     */
    @GET("/api/app/ExsApply/GetCount")
    LiveData<HttpResponse<AuditingCount>> getAuditingCount();

    /**
     *   审批菜单权限
     */
    @GET("/api/app/ExsApply/GetPermissions")
    LiveData<HttpResponse<List<AuditingMenu>>> getAuditingMenu();

    /**
     *   审批消息列表
     */
    @POST("/api/app/Wf/WfRemind_MessageList")
    LiveData<HttpResponse<AuditingMsg>> getAuditingMessageList(@Body RequestBody body);

    /**
     *   开工前检查项
     */
    @POST("/api/app/ProjectProcess/ProjectRecord_Get")
    LiveData<HttpResponse<List<BeforeWorkItem>>> getBeforeWorkItemList(@Body RequestBody body);

    /**
     *   绑定微信
     */
    @GET("/api/app/WXLogin/BindingWX")
    LiveData<HttpResponse<String>> getBindingWX(@Query("wXLogin") String wXLogin);

    /**
     *   获取摄像头设备信息
     */
    @POST("/api/app/Project/Get_CameraDeviceInfor")
    LiveData<HttpResponse<List<CameraDeviceInfo>>> getCameraDeviceInfo(@Body RequestBody body);

    /**
     *   本月对接总数
     */
    @GET("/api/app/EppCrmDocking/GetDockCountMonthTotal")
    LiveData<HttpResponse<Integer>> getCertifiedCount();

    /**
     *   本人本月对接数
     */
    @GET("/api/app/EppCrmDocking/GetDockCountMonthPerson")
    LiveData<HttpResponse<Integer>> getCertifiedCountMonthPerson();

    /**
     *   选择开票项目
     */
    @POST("/api/app/ServeApp/GetInvoice_PrjCode")
    LiveData<HttpResponse<KPPrj>> getChoiceKPPrjList(@Body RequestBody body);

    /**
     *   查询公司
     */
    @GET("/api/app/User/User_GetCompany")
    LiveData<HttpResponse<List<Company>>> getCompanyList(@Query("CompanyName") String companyName);

    /**
     *   查询可加入的公司
     */
    @GET("/api/app/UserCopy/Get_UserCopy")
    LiveData<HttpResponse<List<Company>>> getCompanyList1(@Query("CompanyName") String companyName);

    /**
     *   公司统计
     */
    @POST("/api/app/ServeApp/Corp_Count")
    LiveData<HttpResponse<CompanyStats>> getCompanyStats(@Body RequestBody body);

    /**
     *   获取完工总结
     */
    @POST("/api/app/Project/Get_CompleteSummary")
    LiveData<HttpResponse<CompleteSummary>> getCompleteSummary(@Body RequestBody body);

    /**
     *   客户推荐注册明细
     */
    @POST("/api/app/ServeApp/RegInviteDetail")
    LiveData<HttpResponse<List<CustomerReferral>>> getCustomerReferralList(@Body RequestBody body);

    /**
     *   客户推荐登录明细
     */
    @POST("/api/app/ServeApp/LoginInviteDetail")
    LiveData<HttpResponse<List<CustomerReferralLog>>> getCustomerReferralLog(@Body RequestBody body);

    /**
     *   菜品类型
     */
    @POST("/api/app/Food/Fo_GetFoodType")
    LiveData<HttpResponse<List<DiningMenuTab>>> getDiningMenuTab(@Body RequestBody body);

    /**
     *   获取设备参数
     */
    @POST("/api/app/EquipmentManagement/Get_EquipmentParams")
    LiveData<HttpResponse<List<EQDParams>>> getEQDParamsList(@Body RequestBody body);

    /**
     *   获取设备BOM
     */
    @POST("/api/app/EquipmentManagement/Get_EquipmentBom")
    LiveData<HttpResponse<List<EQDetailsBom>>> getEQDetailsBomList(@Body RequestBody body);

    /**
     *   获取工序名称
     */
    @POST("/api/app/Epoxy/Ep_StepName")
    LiveData<HttpResponse<List<EpoxyStepName>>> getEpoxyStepName(@Body RequestBody body);

    /**
     *   获取塘著工单详情
     */
    @POST("/api/app/Epoxy/EpPrj_PlanInfo")
    LiveData<HttpResponse<EpoxyWorkOrderDetails>> getEpoxyWODetails(@Body RequestBody body);

    /**
     *   获取塘著工单列表
     */
    @POST("/api/app/Epoxy/EpPrj_PlanList")
    LiveData<HttpResponse<EpoxyPWorkOrder>> getEpoxyWOList(@Body RequestBody body);

    /**
     *   获取塘著工单模板
     */
    @POST("/api/app/Project/Type_List")
    LiveData<HttpResponse<List<AppType>>> getEpoxyWOTemplateList(@Body RequestBody body);

    /**
     *   获取塘著工单类型编码
     */
    @POST("/api/app/Epoxy/ProjectEpoxy_TemplateStepInfoNew")
    LiveData<HttpResponse<List<EpoxyWOTypeCode>>> getEpoxyWOTypeCode(@Body RequestBody body);

    /**
     *   获取塘著工单名称
     */
    @POST("/api/app/User/EpoxyWorkOrderName")
    LiveData<HttpResponse<List<EpoxyWorkOrderName>>> getEpoxyWorkOrderName(@Query("CorpId") int corpId);

    /**
     *   统计数据
     */
    @POST("/api/app/ProductInspection/Inspection_Template_List")
    LiveData<HttpResponse<StatisticsLanvanex>> getLanvanexStatistics(@Body RequestBody body);

    /**
     *   财务统计
     */
    @POST("/api/app/ProductInspection/Inspection_Template_List")
    LiveData<HttpResponse<StatisticsFinance>> getFinanceStatistics(@Body RequestBody body);

    /**
     *   首页信息
     */
    @GET("api/app/ServeApp/GetHome")
    LiveData<HttpResponse<HomeInfo>> getHomeInfo();

    /**
     *   首页搜索
     */
    @POST("/api/app/ServeApp/Get_HomeSearch")
    LiveData<HttpResponse<List<HomeSearch>>> getHomeSearch(@Body RequestBody body);

    /**
     *   获取名片
     */
    @GET("/api/app/User/GetUserCard")
    LiveData<HttpResponse<String>> getIDCard();

    /**
     *   获取名片背景
     */
    @GET("/api/app/User/GetUserCorpBg")
    LiveData<HttpResponse<String>> getIDCardBG();

    /**
     *   获取IM签名
     */
    @GET("/api/v1/im/get-sign")
    LiveData<HttpResponse<String>> getIMSign(@Query("identifier") String identifier);

    /**
     *   开票客户列表
     */
    @POST("/api/app/Customer/Company_List")
    LiveData<HttpResponse<KPClient>> getKPClientList(@Body RequestBody body);

    /**
     *   开票项目列表
     */
    @POST("/api/app/ServeApp/GetInvoice_PrjList")
    LiveData<HttpResponse<List<KPPrjList>>> getKPDPrjList(@Body RequestBody body);

    /**
     *   开票详情
     */
    @POST("/api/app/ServeApp/GetInvoice_Info")
    LiveData<HttpResponse<KPDetails>> getKPDetails(@Body RequestBody body);

    /**
     *   开票列表
     */
    @POST("/api/app/ServeApp/InvoiceInfo_List")
    LiveData<HttpResponse<KPList>> getKPList(@Body RequestBody body);

    /**
     *   菜品详情
     */
    @POST("/api/app/Food/Fo_Detail")
    LiveData<HttpResponse<List<FoodDetail>>> getMenuDetails(@Body RequestBody body);

    /**
     *   我的统计
     */
    @POST("/api/app/ServeApp/My_Count")
    LiveData<HttpResponse<MineStats>> getMineStats(@Body RequestBody body);

    /**
     *   项目机型BOM明细
     */
    @POST("/api/app/EquipmentManagement/ProjectEqmodelBomDetail_Get")
    LiveData<HttpResponse<List<ModelBOM>>> getModelBOMList(@Body RequestBody body);

    /**
     *   解绑微信
     */
    @GET("/api/app/WXLogin/RelieveWX")
    LiveData<HttpResponse<String>> getOutWX();

    /**
     *   获取工单进度
     */
    @POST("/api/app/User/User_PerfectCode")
    LiveData<HttpResponse<List<Progress>>> getPGWorkOrderProgress(@Query("CorpId") int corpId);

    /**
     *   人员明细
     */
    @POST("/api/app/Project/PerSonDetail_Page")
    LiveData<HttpResponse<List<PerSon>>> getPerSonPage(@Body RequestBody body);

    /**
     *   获取已加入公司列表
     */
    @GET("/api/app/UserCopy/ShowUserCopy")
    LiveData<HttpResponse<List<RegisteredCorp>>> getPersonalList();

    /**
     *   计划日历
     */
    @POST("/api/app/WorkReport/WorkReport_Plan_Calender")
    LiveData<HttpResponse<List<PlanCalender>>> getPlanCalender(@Body RequestBody body);

    /**
     *   推广统计
     */
    @POST("/api/app/ServeApp/InviteDetail")
    LiveData<HttpResponse<List<PopularizeStats>>> getPopularizeStats(@Body RequestBody body);

    /**
     *   项目统计
     */
    @POST("/api/app/ProductInspection/Inspection_Template_List")
    LiveData<HttpResponse<StatisticsPrj>> getPrjStatistics(@Body RequestBody body);

    /**
     *   获取进度按钮
     */
    @POST("/api/app/User/Button_List")
    LiveData<HttpResponse<List<Progress>>> getProgress(@Query("prjCode") int prjCode);

    /**
     *   获取项目评论
     */
    @GET("/api/app/Project/GetProjectComment")
    LiveData<HttpResponse<List<PrjComment>>> getProjectComment(@Query("prjInfoId") int prjInfoId);

    /**
     *   项目发票明细
     */
    @POST("/api/app/ServeApp/ProjectInvoiceDetail_List")
    LiveData<HttpResponse<List<ProjectInvoiceDetail>>> getProjectInvoiceDetailList(@Body RequestBody body);

    /**
     *   项目合格配件
     */
    @POST("/api/app/Project/Project_QualifiedInfo")
    LiveData<HttpResponse<ProjectRepairParts>> getProjectQualifiedParts(@Body RequestBody body);

    /**
     *   项目维修信息
     */
    @POST("/api/app/Project/Project_InfoSel")
    LiveData<HttpResponse<ProjectRepair>> getProjectRepairInfo(@Body RequestBody body);

    /**
     *   项目维修配件
     */
    @POST("/api/app/Project/Project_RepairInfo")
    LiveData<HttpResponse<ProjectRepairParts>> getProjectRepairParts(@Body RequestBody body);

    /**
     *   项目服务记录
     */
    @POST("/api/app/Project/Project_ServiceRecord")
    LiveData<HttpResponse<ProjectRepairParts2>> getProjectRepairParts2(@Body RequestBody body);

    /**
     *   公司个人信息
     */
    @POST("/api/app/UserCopy/CorpPersonMsg_List")
    LiveData<HttpResponse<PsnCorpInfo>> getPsnCorpInfo(@Body RequestBody body);

    /**
     *   获取角色列表
     */
    @GET("/api/app/User/User_GetRole")
    LiveData<HttpResponse<List<Role>>> getRoleList();

    /**
     *   销售费用详情
     */
    @POST("/api/app/ExsApply/Get")
    LiveData<HttpResponse<SalesExpenseData>> getSalesExpenseDetails(@Body RequestBody body);

    /**
     *   销售费用历史
     */
    @POST("/api/app/ExsApply/OwnPage")
    LiveData<HttpResponse<Auditing>> getSalesExpenseHistoryList(@Body RequestBody body);

    /**
     *   销售费用初始化数据
     */
    @POST("/api/app/ExsApply/InitData")
    LiveData<HttpResponse<SalesExpenseData>> getSalesExpenseInitData(@Body RequestBody body);

    /**
     *   项目状态按钮
     */
    @POST("/api/app/Project/Button_ListNew")
    LiveData<HttpResponse<List<ProjectStateChange>>> getStateChange(@Body RequestBody body);

    /**
     *   类型列表
     */
    @POST("/api/app/Project/Type_List")
    LiveData<HttpResponse<List<AppType>>> getTypeList(@Body RequestBody body);

    /**
     *   微信登录
     */
    @GET("/api/app/WXLogin/Login")
    LiveData<HttpResponse<User>> getWXLOGIN(@Query("UserId") String userId);

    /**
     *   获取微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    LiveData<WXPersonResponse> getWXPerson(@Query("access_token") String accessToken, @Query("openid") String openid);

    /**
     *   获取塘著工单详情
     */
    @POST("/api/app/Epoxy/EpPrj_WorkInfo")
    LiveData<HttpResponse<EpoxyWODetails0>> getWorkOrderDetails(@Body RequestBody body);

    /**
     *   可用项目状态
     */
    @POST("/api/app/Project/Button_List")
    LiveData<HttpResponse<List<ProjectStateChange>>> getWorking(@Body RequestBody body);

    /**
     *   审批
     */
    @POST("/api/app/ExsApply/Approve")
    LiveData<HttpResponse<String>> reviewApply(@Body RequestBody body);

    /**
     *   撤回申请
     */
    @POST("/api/app/ExsApply/Revoke")
    LiveData<HttpResponse<String>> revokeApply(@Body RequestBody body);

    /**
     *   查询企业
     */
    @GET("http://open.api.tianyancha.com/services/open/search/2.0")
    @Headers("Authorization: YOUR_TIANYANCHA_TOKEN")
    LiveData<ResponseBody> searchCompany(@Query("word") String word);

    /**
     *   保存开工准备项
     */
    @POST("/api/app/ProjectProcess/ProjectPrepare_Insert")
    LiveData<HttpResponse<String>> setProjectItemRecord(@Body RequestBody body);

    /**
     *   更新摄像头设备
     */
    @POST("/api/app/Project/Update_CameraDevice")
    LiveData<HttpResponse<String>> updateCameraDevice(@Body RequestBody body);

    /**
     *   更新完工总结
     */
    @POST("/api/app/Project/Update_CompleteSummary")
    LiveData<HttpResponse<String>> updateCompleteSummary(@Body RequestBody body);

    /**
     *   更新开票信息
     */
    @POST("/api/app/ServeApp/InvoiceInfo_Upt")
    LiveData<HttpResponse<String>> updateKP(@Body RequestBody body);

    /**
     *   更新测试记录
     */
    @POST("/api/app/EquipmentManagement/Update_Record_New")
    LiveData<HttpResponse<String>> updateMeasureList(@Body RequestBody body);

    /**
     *   上传视频
     */
    @Multipart
    @POST("/api/app/PublicInfo/TestUploadVideo")
    LiveData<HttpResponse<String>> uploadVideo(@Part("json") RequestBody json, @Part List<MultipartBody.Part> files);
}
