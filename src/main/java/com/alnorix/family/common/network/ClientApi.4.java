package com.alnorix.family.common.network;

import android.content.Context;

import com.android.volley.VolleyDataRequester;
import com.android.volley.VolleyError;
import com.alnorix.family.fetures.clubhouse.bean.CustomerDetailBean;
import org.json.JSONObject;

/**
 * Static helpers that each build one JSON body and post it to one fixed endpoint. Every result
 * goes to the optional UIDataListener, and a null listener turns the call into fire-and-forget.
 */
public class ClientApi {
    /**
     * These constants hold the same addresses the methods below write out inline, so editing a
     * constant alone does not redirect those requests.
     */
    public static final String createNewCustomer = "https://api.service.example/app/exterUser/crtUserInfo";
    public static final String getSaleUserInfoList = "https://api.service.example/app/exterUser/getUserInfoList";
    public final static String getUserDetailInfo = "https://api.service.example/app/activResv/getCustRooserInfo";

    /**
     * 获取房间目前客户数量明细
     * @param context
     * @param roomCode
     * @param intendRoomCode
     * @param floorCode
     * @param listener
     */
    public static void getCurrCustRooserList(Context context, String roomCode, String intendRoomCode, String floorCode, UIDataListener listener){
        // roomStatus is always sent as an empty string, not left out. floorCode is the only
        // argument that goes into this body.
        JSONObject params = new JSONObject();
        // For String values and these literal keys, JSONObject.put does not throw. The catch only
        // matters if getSubsyCode or getInterUserCode throws; then the later keys are skipped and
        // the request is still sent.
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("interUserCode", getInterUserCode(context));
            // A null value makes put remove the key instead of writing JSON null, so the server
            // sees the field as absent.
            params.put("floorCode", floorCode);
            params.put("roomStatus", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request goes out even when building the body stopped part-way.
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/roomBook/getCrntCustRooserList")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // With no listener the response is dropped without notice.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage() can return null, so listeners must accept a null message.
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 获取入住信息
     * @param context
     * @param startDate
     * @param queryDate
     * @param roomCode
     * @param listener
     */
    public static void getCurrCustomerCoutList(Context context, String startDate, String queryDate, String roomCode, UIDataListener listener){
        // Wire keys follow the server's names, not the parameter names. startDate travels as
        // queryDate, the queryDate argument as statusFlg, and roomCode as queryKeyword.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("interUserCode", getInterUserCode(context));
            params.put("queryDate", startDate);//queryDate 起始日期
            params.put("statusFlg", queryDate);
            params.put("queryKeyword", roomCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/roomBook/getCoutCustList")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

	/**
	 * @param context
	 *            APP上下文
	 * @param pageNo
	 * @param pageSize
	 * @param querKeyword
	 *            查询关键字
	 * @param activResvStatusCode
	 *            预约状态
	 * @param activCode
	 *            活动编号
	 * @param pageIndex
	 *            页数
	 * @param listener
	 *            回调
	 */
    public static void requestActivResvUserList(Context context, String pageNo, String pageSize, String querKeyword, String activResvStatusCode, String activCode, String pageIndex, UIDataListener listener) {
		// The page sent is the pageIndex argument, carried as pagingNum. The status filter goes
		// out as filterActivResvStatusCode.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			params.put("interUserCode", getInterUserCode(context));
			params.put("queryKeyword", querKeyword);
			params.put("filterActivResvStatusCode", activResvStatusCode);
			params.put("activCode", activCode);
			params.put("pagingNum", pageIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}

		VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/activResv/getActivResvUserList")
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

	/**
	 * 用户参加活动申请
	 * @param context
	 * @param exterUserCode
	 * @param interUserCode
	 * @param activExterUserResvCode
	 * @param activityCode
	 * @param listener
	 */
    public static void submitActivityJoin(Context context, String exterUserCode, String interUserCode, String activExterUserResvCode, String activityCode, UIDataListener listener) {
		// interUserCode here is always taken from getInterUserCode(context). The reservation code
		// is sent as attendActivExterUserCode.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			params.put("interUserCode", getInterUserCode(context));
			params.put("attendActivExterUserCode", activExterUserResvCode);
			params.put("activCode", activityCode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/activResv/updActivResvUserStatus")
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

	/**
	 * 课程状态表
	 * @param context
	 * @param querKeyword
	 * @param regionalCode
	 * @param startDate
	 * @param endDate
	 * @param pageIndex
	 * @param listener
	 */
    public static void getClassListData(Context context, String querKeyword, String regionalCode, String startDate, String endDate, String pageIndex, UIDataListener listener) {
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			params.put("interUserCode", getInterUserCode(context));
			// The date range goes out as queryDate (start) and statusFlg (end), the same pairing
			// used by getUserClassDetailListData.
			params.put("queryDate", startDate);//queryDate 起始日期
			params.put("statusFlg", endDate);//endDate
			params.put("pagingNum", pageIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}

		VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/activResv/getVipCourseStatusList")
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

    /**
     * 获取客户课程打卡详情列表
     * @param context
     * @param querKeyword
     * @param reserved
     * @param exterUserCode
     * @param startDate
     * @param endDate
     * @param pageIndex
     * @param listener
     */
    public static void getUserClassDetailListData(final Context context, String querKeyword, String reserved, String exterUserCode, String startDate, String endDate, String pageIndex, UIDataListener listener) {
        // The same keys as getClassListData, plus exterUserCode to narrow the list to one
        // customer.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("interUserCode", getInterUserCode(context));
            params.put("exterUserCode", exterUserCode);
            params.put("queryDate", startDate);//queryDate 起始日期
            params.put("statusFlg", endDate);//endDate
            params.put("pagingNum", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/activResv/getVipCourseStatusDtlList")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 读取预约用户列表
     * @param context
     * @param startDate
     * @param endDate
     * @param subsyCode
     * @param querKeyword
     * @param filterStatus
     * @param pageIndex
     * @param listener
     */
    public static void requestVisitUserList(Context context, String startDate, String endDate, String subsyCode, String querKeyword, String filterStatus, String pageIndex, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("interUserCode", getInterUserCode(context));
            // The exterUserCode key carries the subsyCode argument. The subsyCode key itself comes
            // from getSubsyCode(context).
            params.put("exterUserCode", subsyCode);
            params.put("queryKeyword", querKeyword);
            params.put("filterStatus", filterStatus);
            params.put("pagingNum", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/subsy/getResvSubsyList")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }


    public static void getUserDetailInfo(Context context, String subsyCode, String custCode, String queryDate, String pageIndex, UIDataListener listener){
        // This posts to the same address as the getUserDetailInfo constant. Unlike most calls
        // here, the body has no interUserCode, and statusFlg carries the pageIndex argument.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("exterUserCode", custCode);
            params.put("queryDate", queryDate);
            params.put("statusFlg", pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/activResv/getCustRooserInfo")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 获取订单详情
     * @param context
     * @param orderCode
     * @param listener
     */
    public static void requestOrderDetailInfo(Context context, String orderCode, UIDataListener listener) {
        // The body is only orderCode. No subsyCode or user code is added for this call.
        JSONObject params = new JSONObject();
        try {
            params.put("orderCode", orderCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/sales/getSalesOrderDtl")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 审核订单
     * @param context
     */
    public static void requestVerifyOrder(Context context, String remark, String orderCode, String optCode, String userCode, UIDataListener listener) {
        // optCode is sent as approveResult and remark as reason. The approver is the userCode
        // argument, sent as approveInterUserCode, and is not read from getInterUserCode.
        JSONObject params = new JSONObject();
        try {
            params.put("orderCode", orderCode);
            params.put("approveResult", optCode);
            params.put("approveInterUserCode", userCode);
            params.put("reason", remark);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/sales/verifySalesOrder")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 取消订单
     * @param context
     * @param text
     * @param orderCode
     * @param listener
     */
    public static void requestCancelOrder(Context context, String text, String orderCode, UIDataListener listener) {
        // The cancellation text is sent under the key desc.
        JSONObject params = new JSONObject();
        try {
            params.put("orderCode", orderCode);
            params.put("desc", text);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/sales/cancelSalesOrder")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

	/**
	 * 获得商品代码信息列表
	 * @param context
	 * @param querKeyword
	 * @param prodType
	 * @param listener
	 */
	public static void requestSaleProdList(Context context, String querKeyword, String prodType, UIDataListener listener) {
		// Besides subsyCode, the only filter sent is prodTypeCode.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			params.put("prodTypeCode", prodType);
		} catch (Exception e) {
			e.printStackTrace();
		}

		VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/sales/getProdList")
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

    /**
     * 读取本月数据
     * @param context
     * @param trim
     * @param listener
     */
    public static void getSaleMonthData(Context context, String trim, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            // The trim argument is the query date, sent as queryDate. Any formatting has to happen
            // before the call.
            params.put("queryDate", trim);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/sales/getIndivSalesIntegerData")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 获取销售信息
     * @param context
     * @param subsyCode
     * @param custIntentName
     * @param orderCode
     * @param input
     * @param orderType
     * @param custIntent
     * @param orderReason
     * @param pageNo
     * @param listener
     */
	public static void getSaleUserInfoList(Context context, String subsyCode, String custIntentName, String orderCode,
            String input, final String orderType, String custIntent, String orderReason, final String pageNo,
            UIDataListener listener) {
		// Wire keys do not match the parameter names. custIntentName goes as interUserCode,
		// orderCode as queryKeyword, input as updTimeSortFlg, orderType as custIntentcode,
		// custIntent as signSortFlg, orderReason as custSourceCode and pageNo as pagingNum.
		JSONObject params = new JSONObject();
		try {
			params.put("subsyCode", getSubsyCode(context));
			params.put("interUserCode", custIntentName);
			params.put("queryKeyword", orderCode);
            params.put("updTimeSortFlg", input);
            // The key is custIntentcode with a lower-case c, while createNewCustomer sends
            // custIntentCode. Each must match its own endpoint.
            params.put("custIntentcode", orderType);
            params.put("signSortFlg", custIntent);
            params.put("pagingNum", pageNo);//起始页数
            params.put("custSourceCode", orderReason);
		} catch (Exception e) {
			e.printStackTrace();
		}

		VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/exterUser/getUserInfoList")
				.setBody(params)
				.setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
					@Override
					public void onResponse(JSONObject response) {
						if (listener != null) {
							listener.onSuccessResponse(response);
						}
					}
				}).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						String errMsg = error.getMessage();
						if (listener != null) {
							listener.onErrorResponse(errMsg);
						}
					}
				})
				.requestJson();
	}

    /**
     * 读取工作客户详细信息
     * @param context
     * @param subsyCode
     * @param exterUserCode
     * @param listener
     */
    public static void requestSaleCustomerDetail(Context context, String subsyCode, final String exterUserCode, UIDataListener listener) {
        JSONObject params = new JSONObject();
        try {
			// subsyCode in the body always comes from getSubsyCode(context).
			params.put("subsyCode", getSubsyCode(context));
            params.put("exterUserCode", exterUserCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/exterUser/getCustDtlInfo")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
        .requestJson();
    }

    /**
     * 读取销售活动
     * @param context
     * @param exterUserCode
     * @param pageNo
     * @param listener
     */
    public static void requestSaleActionList(Context context, String exterUserCode, String pageNo, UIDataListener listener) {
        // subsyCode is added last. If getSubsyCode throws, the body already holds exterUserCode
        // and pagingNum and is sent without subsyCode.
        JSONObject params = new JSONObject();
        try {
            params.put("exterUserCode", exterUserCode);
            params.put("pagingNum", pageNo);
            params.put("subsyCode", getSubsyCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/sales/getCustSalesActList")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }

    /**
     * 增加用户信息
     * @param context
     * @param exterUserCode
     * @param baseBean
     * @param listener
     */
    public static void createNewCustomer(final Context context, String exterUserCode, CustomerDetailBean.DataBean baseBean, UIDataListener listener) {
        // A null baseBean throws NullPointerException inside the try. The catch takes it, and the
        // request goes out carrying only subsyCode.
        JSONObject params = new JSONObject();
        try {
            params.put("subsyCode", getSubsyCode(context));
            params.put("userLastName", baseBean.getUserLastName());
            params.put("userFirstName", baseBean.getUserFirstName());
            params.put("backupPhone", baseBean.getBackupPhone());
            params.put("mobNum", baseBean.getMobNum());
            // Whatever getCustAge returns is written as is. A null return drops the key.
            params.put("custAge", baseBean.getCustAge());
            params.put("edd", baseBean.getEdd());
            // custIntentCode is filled from getCustIntentName(), and custDesc from getUserDesc().
            params.put("custIntentCode", baseBean.getCustIntentName());
            params.put("custDesc", baseBean.getUserDesc());
            // The source value comes from getCustSource() and is sent as custSourceCode.
            params.put("custSourceCode", baseBean.getCustSource());
            params.put("loctMatnyHsptlName", baseBean.getLoctMatnyHsptlName());
            // Hospital room and address are read from the bean's loct* getters and sent as
            // loctMatnyRoomNum and addr.
            params.put("loctMatnyRoomNum", baseBean.getLoctHsptlRoomNum());
            params.put("addr", baseBean.getLoctAddr());
            params.put("wechatNum", baseBean.getWechatNum());
            params.put("eml", baseBean.getEml());
            params.put("qqNum", baseBean.getQqNum());

            // Contact person and referrer are optional in the bean. Any getter that returns null
            // leaves its key out of the body.
            params.put("contactName", baseBean.getContactName());
            params.put("contactPhone", baseBean.getContactPhone());
            params.put("recommendExterUserCode", baseBean.getRecommendExterUserCode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request is sent to the same address as the createNewCustomer constant, whether or
        // not the body was filled completely.
        VolleyDataRequester.withDefaultHttps(context).setUrl("https://api.service.example/app/exterUser/crtUserInfo")
                .setBody(params)
                .setJsonResponseListener(new VolleyDataRequester.JsonResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The raw response is passed through unchanged. Checking any result code
                        // inside it is up to the listener.
                        if (listener != null) {
                            listener.onSuccessResponse(response);
                        }
                    }
                }).setResponseErrorListener(new VolleyDataRequester.ResponseErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The listener gets only the message text, never the VolleyError itself, so status
                // codes are not available to callers.
                String errMsg = error.getMessage();
                if (listener != null) {
                    listener.onErrorResponse(errMsg);
                }
            }
        })
                .requestJson();
    }
}
