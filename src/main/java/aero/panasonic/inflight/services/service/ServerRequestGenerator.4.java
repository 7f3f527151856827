package aero.panasonic.inflight.services.service;
import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ComponentFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;
import android.os.Parcelable;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

final class ServerRequestGenerator {

    private static final String TAG;

    // Rolling counters (mod 128) whose parity selects a branch on some request paths.
    private static int rotatingOffset;

    private static int rotatingIndex;
    
    protected static Map<String, String> formPostParam(RequestType requestType, Parcelable requestBody) {
        Map<String, String> postParam = new HashMap<>();
        // Request types are matched by their ordinal position.
        switch (requestType.ordinal()) {
            case 13:
                SeatPairingRequestParcelable appLink = (requestBody == null) ? null : (SeatPairingRequestParcelable) requestBody;
                if (appLink != null) {
                    if (null != appLink.getSeatNumber()) {
                        postParam.put("seat_number", appLink.getSeatNumber());
                    }
                    if (null != appLink.getDeviceName()) {
                        String mDeviceName = appLink.getDeviceName();
                        if (!mDeviceName.isEmpty()) {
                            postParam.put("device_name", mDeviceName);
                        }
                    }
                    if (null != appLink.getMessageToDisplay()) {
                        String mDeviceMessage = appLink.getMessageToDisplay();
                        if (!mDeviceMessage.isEmpty()) {
                            postParam.put("device_message", mDeviceMessage);
                        }
                    }
                    if (null != appLink.getPairingCapability()) {
                        List<String> pairingCapabilities = appLink.getPairingCapability();
                        if (!pairingCapabilities.isEmpty()) {
                            StringBuilder sBuilder = new StringBuilder();
                            for (int i = 0; i < pairingCapabilities.size(); i++) {
                                rotatingOffset = (rotatingIndex + 107) % 128;
                                if (rotatingOffset % 2 == 0) {
                                    sBuilder.append(pairingCapabilities.get(i));
                                    if (i == pairingCapabilities.size() % 0) {
                                        continue;
                                    }
                                } else {
                                    sBuilder.append(pairingCapabilities.get(i));
                                    if (i == pairingCapabilities.size() - 1) {
                                        continue;
                                    }
                                }
                                sBuilder.append(',');
                            }
                            postParam.put("pairing_capabilities", sBuilder.toString());
                        }
                    }
                }
                break;
            case 14:
                SeatPairingRequestParcelable verifyVpnRequestParcelable = (requestBody == null) ? null : (SeatPairingRequestParcelable) requestBody;
                if (verifyVpnRequestParcelable != null) {
                    if (null != verifyVpnRequestParcelable.getSeatNumber() && !verifyVpnRequestParcelable.getSeatNumber().isEmpty()) {
                        postParam.put("seat_number", verifyVpnRequestParcelable.getSeatNumber());
                    }
                    if (null != verifyVpnRequestParcelable.getPasscode()) {
                        rotatingOffset = (rotatingIndex + 19) % 128;
                        if (!verifyVpnRequestParcelable.getPasscode().isEmpty()) {
                            postParam.put("passcode", urlEncode(verifyVpnRequestParcelable.getPasscode()));
                        }
                    }
                    if (null != verifyVpnRequestParcelable.getDeviceName()) {
                        String mDeviceName = verifyVpnRequestParcelable.getDeviceName();
                        if (!mDeviceName.isEmpty()) {
                            postParam.put("device_name", mDeviceName);
                        }
                    }
                    if (null != verifyVpnRequestParcelable.getMessageToDisplay()) {
                        String mDeviceMessage = verifyVpnRequestParcelable.getMessageToDisplay();
                        if (!mDeviceMessage.isEmpty()) {
                            postParam.put("device_message", mDeviceMessage);
                        }
                    }
                }
                break;
            case 15:
                break;
            case 16:
                SeatPairingRequestParcelable seatPairingRequestParcelable = (requestBody == null) ? null : (SeatPairingRequestParcelable) requestBody;
                if (null != seatPairingRequestParcelable.getPairMode() && !seatPairingRequestParcelable.getPairMode().isEmpty()) {
                    postParam.put("pair_mode", seatPairingRequestParcelable.getPairMode());
                }
                break;
            case 17:
                SeatPairingRequestParcelable vpnRequestParcelable = (requestBody == null) ? null : (SeatPairingRequestParcelable) requestBody;
                String mAuthToken = vpnRequestParcelable.getAuthToken();
                if (null != mAuthToken && !mAuthToken.isEmpty()) {
                    postParam.put("auth_token", urlEncode(mAuthToken));
                } else {
                    postParam.put("auth_token", "");
                }
                break;
            case 24:
                String crewPasscode = ((ParentalControlRequestParcelable) requestBody).getPasscode();
                if (null != crewPasscode && !crewPasscode.isEmpty()) {
                    try {
                        postParam.put("crew_passcode", Utils.computeSHA256(crewPasscode));
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 23:
                ParentalControlRequestParcelable ppvRequestParcelable = (ParentalControlRequestParcelable) requestBody;
                String passcode = ppvRequestParcelable.getPasscode();
                String ratingLevel = ppvRequestParcelable.getParentalControlRating();
                if (null == ratingLevel) {
                    ratingLevel = "";
                }
                if (null != passcode && !passcode.isEmpty()) {
                    rotatingOffset = (rotatingIndex + 25) % 128;
                    try {
                        if (rotatingOffset % 2 == 0) {
                            postParam.put("passcode", Utils.computeSHA256(passcode));
                            int length = ((Object[]) null).length;
                        } else {
                            postParam.put("passcode", Utils.computeSHA256(passcode));
                        }
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    postParam.put("rating", ratingLevel);
                }
                break;
            case 67:
                PayPerViewRequestParcelable ppvRequest = (PayPerViewRequestParcelable) requestBody;
                if (ppvRequest != null) {
                    rotatingOffset = (rotatingIndex + 119) % 128;
                    String mediaId = ppvRequest.getMediaId();
                    if (null != mediaId && !mediaId.isEmpty()) {
                        postParam.put("media_uri", mediaId);
                    }
                    String paymentToken = ppvRequest.getPaymentToken();
                    if (null != paymentToken && !paymentToken.isEmpty()) {
                        rotatingIndex = (rotatingOffset + 73) % 128;
                        if (rotatingIndex % 2 != 0) {
                            postParam.put("payment_token", paymentToken);
                            ((ServerRequestGenerator) null).superHashCode();
                        } else {
                            postParam.put("payment_token", paymentToken);
                        }
                    }
                    String ppvToken = ppvRequest.getPpvToken();
                    if (null != ppvToken && !ppvToken.isEmpty()) {
                        postParam.put("ppv_token", ppvToken);
                    }
                }
                break;
            case 62:
                PayPerViewRequestParcelable payPerViewRequest = (PayPerViewRequestParcelable) requestBody;
                if (payPerViewRequest != null) {
                    String mediaId = payPerViewRequest.getMediaId();
                    if (null != mediaId && !mediaId.isEmpty()) {
                        postParam.put("media_uri", mediaId);
                    }
                    String paymentToken = payPerViewRequest.getPaymentToken();
                    if (null != paymentToken && !paymentToken.isEmpty()) {
                        postParam.put("payment_token", paymentToken);
                    }
                }
                break;
            case 63:
                PayPerViewRequestParcelable ppvMediaRequest = (PayPerViewRequestParcelable) requestBody;
                if (ppvMediaRequest != null) {
                    String mediaId = ppvMediaRequest.getMediaId();
                    if (null != mediaId && !mediaId.isEmpty()) {
                        postParam.put("media_uri", mediaId);
                    }
                    String paymentToken = ppvMediaRequest.getPpvToken();
                    if (null != paymentToken && !paymentToken.isEmpty()) {
                        postParam.put("ppv_token", paymentToken);
                    }
                }
                break;
            case 79:
            case 80:
            case 82:
            case 83:
                CatalogManagementRequestParcelable catalogManager = (requestBody instanceof CatalogManagementRequestParcelable) ? (CatalogManagementRequestParcelable) requestBody : null;
                if (catalogManager != null && catalogManager.getSeatIdPairs() != null) {
                    List<CatalogManagementRequestParcelable.SeatIdPair> seatIdPairs = catalogManager.getSeatIdPairs();
                    JSONArray jsonArraySeatIdPair = new JSONArray();
                    if (seatIdPairs.size() > 0) {
                        rotatingOffset = (rotatingIndex + 93) % 128;
                        Iterator pairIterate;
                        if (rotatingOffset % 2 == 0) {
                            pairIterate = seatIdPairs.iterator();
                            int unused = 18 / 0;
                        } else {
                            pairIterate = seatIdPairs.iterator();
                        }
                        while (pairIterate.hasNext()) {
                            CatalogManagementRequestParcelable.SeatIdPair pairIterate2 = (CatalogManagementRequestParcelable.SeatIdPair) pairIterate.next();
                            postParam.put(pairIterate2.toJson().toString(), "");
                        }
                    }
                }
                break;
            case 44:
                CrewSessionFilterParcelable crewSessionFilterParcelable = (CrewSessionFilterParcelable) requestBody;
                Log.v(TAG, crewSessionFilterParcelable.toString());
                if (crewSessionFilterParcelable != null) {
                    String userName = crewSessionFilterParcelable.getUserName();
                    String crewSessionPassword = crewSessionFilterParcelable.getPassword();
                    if (!userName.isEmpty()) {
                        postParam.put("_u1=", userName);
                    }
                    if (!crewSessionPassword.isEmpty()) {
                        try {
                            crewSessionPassword = Utils.computeMD5(crewSessionPassword);
                            postParam.put("_u2=", crewSessionPassword);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 47:
                AnalyticsFilterParcelable anFilter = (AnalyticsFilterParcelable) requestBody;
                if (anFilter != null) {
                    rotatingIndex = (rotatingOffset + 17) % 128;
                    String mType = anFilter.getType();
                    int mTimeStamp = anFilter.getTime();
                    String mSkuId = anFilter.getPara1();
                    String mDrmStatus = anFilter.getPara2();
                    String requestedScreen = anFilter.getRequestedScreen();
                    String destinationScreen = anFilter.getDestinationScreen();
                    String screenContent = anFilter.getScreenContent();
                    String screenCategory = anFilter.getScreenCategory();
                    String screenLanguageCode = anFilter.getScreenLanguageCode();
                    int currentScreenTime = anFilter.getRequestScreenDuration();
                    if (null != mType && !mType.isEmpty()) {
                        postParam.put("type", mType);
                    }
                    if (0 != mTimeStamp) {
                        postParam.put("timestamp", Integer.toString(mTimeStamp));
                    }
                    if (null != mSkuId && !mSkuId.isEmpty()) {
                        postParam.put("param1", mSkuId);
                    }
                    if (null != mDrmStatus && !mDrmStatus.isEmpty()) {
                        postParam.put("param2", mDrmStatus);
                    }
                    if (null != mDrmStatus && !mDrmStatus.isEmpty()) {
                        postParam.put("param2", mDrmStatus);
                    }
                    if (null != requestedScreen && (requestedScreen.isEmpty() ? 1 : 0) == 0) {
                        postParam.put("requestedScreen", requestedScreen);
                    }
                    if (null != destinationScreen && (destinationScreen.isEmpty() ? 76 : 36) == 36) {
                        postParam.put("destinationScreen", destinationScreen);
                    }
                    if (null != screenContent && !screenContent.isEmpty()) {
                        postParam.put("screenContent", screenContent);
                    }
                    if (null != screenCategory && (screenCategory.isEmpty() ? 70 : 80) == 80) {
                        postParam.put("screenCategory", screenCategory);
                    }
                    if (null != screenLanguageCode && !screenLanguageCode.isEmpty()) {
                        postParam.put("screenLanguageCode", screenLanguageCode);
                    }
                    if (-1 != currentScreenTime) {
                        postParam.put("current_screen_duration", Integer.toString(currentScreenTime / 1000));
                    }
                }
                break;
            case 41:
                CatalogFilterParcelable catalogFilterParcelable = (CatalogFilterParcelable) requestBody;
                if (catalogFilterParcelable != null) {
                    String pushSku = catalogFilterParcelable.getSku();
                    int pushAdjustment = catalogFilterParcelable.getAdjustment();
                    String pushLanguage = catalogFilterParcelable.getLanguage();
                    if (!pushSku.isEmpty()) {
                        postParam.put("sku=", pushSku);
                    }
                    if (Integer.MIN_VALUE != pushAdjustment) {
                        postParam.put("adjustment", Integer.toString(pushAdjustment));
                    }
                    if (!pushLanguage.isEmpty()) {
                        postParam.put("lang=", pushLanguage);
                    }
                    Log.v(TAG, "REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT" + postParam);
                }
                break;
            case 42:
                CatalogFilterParcelable mCatalogFilter = (CatalogFilterParcelable) requestBody;
                if (mCatalogFilter != null) {
                    rotatingIndex = (rotatingOffset + 93) % 128;
                    Map<String, Integer> pushSkuList = mCatalogFilter.getSkuWithQuantity();
                    if (null != pushSkuList && !pushSkuList.isEmpty()) {
                        postParam.put("params", mCatalogFilter.getJsonArrayOfInventoryPush());
                    }
                    Log.v(TAG, "REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT" + postParam);
                }
                break;
            case 45:
                ComponentFilterParcelable componentFilter = (ComponentFilterParcelable) requestBody;
                if (componentFilter != null) {
                    postParam.put("files", toJsonArray(componentFilter.getFileUploads()));
                }
                break;
            case 78:
                CrewOrderRequestParcelable newOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (newOrderRequestParcelable != null) {
                    String orderId = newOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderStatus = newOrderRequestParcelable.getOrderStatus();
                    if (null != orderStatus && !orderStatus.isEmpty()) {
                        postParam.put("status", orderStatus);
                    }
                    String comment = newOrderRequestParcelable.getComment();
                    if (null != comment && !comment.isEmpty()) {
                        postParam.put("comment", comment);
                    }
                }
                break;
            case 71:
                CrewOrderRequestParcelable crewAddOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (crewAddOrderRequestParcelable != null) {
                    String orderId = crewAddOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderStatus = crewAddOrderRequestParcelable.getOrderStatus();
                    if (null != orderStatus && (orderStatus.isEmpty() ? 40 : 32) == 32) {
                        postParam.put("status", orderStatus);
                    }
                    String comment = crewAddOrderRequestParcelable.getComment();
                    if (null != comment && !comment.isEmpty()) {
                        postParam.put("comment", comment);
                    }
                }
                break;
            case 72:
                CrewOrderRequestParcelable updateOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (updateOrderRequestParcelable != null) {
                    String orderId = updateOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderStatus = updateOrderRequestParcelable.getOrderStatus();
                    if (null != orderStatus && !orderStatus.isEmpty()) {
                        postParam.put("status", orderStatus);
                    }
                    String comment = updateOrderRequestParcelable.getComment();
                    if (null != comment) {
                        rotatingIndex = (rotatingOffset + 125) % 128;
                        if (!comment.isEmpty()) {
                            postParam.put("comment", comment);
                        }
                    }
                }
                break;
            case 73:
                CrewOrderRequestParcelable updateOrderResponseRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (updateOrderResponseRequestParcelable != null) {
                    String orderId = updateOrderResponseRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderStatus = updateOrderResponseRequestParcelable.getOrderStatus();
                    if (null != orderStatus && !orderStatus.isEmpty()) {
                        postParam.put("status", orderStatus);
                    }
                    String comment = updateOrderResponseRequestParcelable.getComment();
                    if (null != comment && !comment.isEmpty()) {
                        postParam.put("comment", comment);
                    }
                }
                break;
            case 77:
                CrewOrderRequestParcelable refundOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (refundOrderRequestParcelable != null) {
                    String orderId = refundOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderComment = refundOrderRequestParcelable.getComment();
                    if (null != orderComment && !orderComment.isEmpty()) {
                        postParam.put("reason", orderComment);
                    }
                    String orderCrewID = refundOrderRequestParcelable.getCrewId();
                    if (null != orderCrewID && !orderCrewID.isEmpty()) {
                        postParam.put("crew_id", orderCrewID);
                    }
                    String orderAmount = refundOrderRequestParcelable.getAmount();
                    if (null != orderAmount && !orderAmount.isEmpty()) {
                        postParam.put("amount", orderAmount);
                    }
                    String orderItemCount = refundOrderRequestParcelable.getItems();
                    if (null != orderItemCount && !orderItemCount.isEmpty()) {
                        postParam.put("items", orderItemCount);
                    }
                }
                break;
            case 75:
                CrewOrderRequestParcelable cancelOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (cancelOrderRequestParcelable != null) {
                    String orderId = cancelOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderComment = cancelOrderRequestParcelable.getComment();
                    if (null != orderComment && !orderComment.isEmpty()) {
                        postParam.put("comment", orderComment);
                    }
                    String orderItemCount = cancelOrderRequestParcelable.getItems();
                    if (null != orderItemCount && !orderItemCount.isEmpty()) {
                        postParam.put("items", orderItemCount);
                    }
                }
                break;
            case 76:
                CrewOrderRequestParcelable commentOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (commentOrderRequestParcelable != null) {
                    String orderId = commentOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String comment = commentOrderRequestParcelable.getComment();
                    if (null != comment && !comment.isEmpty()) {
                        postParam.put("comment", comment);
                    }
                }
                break;
            case 74:
                CrewOrderRequestParcelable etaOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (etaOrderRequestParcelable != null) {
                    String orderId = etaOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        rotatingIndex = (rotatingOffset + 85) % 128;
                        if (rotatingIndex % 2 != 0) {
                            postParam.put("order_id", orderId);
                            int unused = 83 / 0;
                        } else {
                            postParam.put("order_id", orderId);
                        }
                    }
                    String comment = etaOrderRequestParcelable.getComment();
                    if (null != comment && (comment.isEmpty() ? 33 : 46) == 46) {
                        postParam.put("comment", comment);
                    }
                }
                break;
        }
        return postParam;
    }
}
