/*
 * Response shape for server calls that return no data; toBaseResponse copies code and message into
 * a BaseResponse whose data is a new empty VoidResponse rather than null.
 */
package com.garravik.rsapp.common.entity;

import java.io.Serializable;

/**
 * <p>
 * 服务端Void 不需要data字段
 * </p>
 */
public class VoidResponse implements Serializable{

    private static final long serialVersionUID = -7534818562037772532L;
    public String code;
    public String message;

    public BaseResponse<VoidResponse> toBaseResponse() {
        BaseResponse<VoidResponse> baseResponse = new BaseResponse<>();
        baseResponse.code = this.code;
        baseResponse.message = this.message;
        baseResponse.data = new VoidResponse();
        return baseResponse;
    }

}
