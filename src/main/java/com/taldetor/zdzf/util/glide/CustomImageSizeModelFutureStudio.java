/*
 * Turns a base image URL into a sized one, adding resize parameters only when the dynamic picture
 * size preference is on and the URL contains a fit-image domain of the current locale; otherwise
 * the base URL is returned unchanged.
 */
package com.taldetor.zdzf.util.glide;

import android.text.TextUtils;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.util.PrefUtils;

import java.util.List;

public class CustomImageSizeModelFutureStudio implements CustomImageSizeModel {
    private String baseImageUrl;

    public CustomImageSizeModelFutureStudio(String baseImageUrl) {
        this.baseImageUrl = baseImageUrl;
    }

    @Override
    public String requestCustomSizeUrl(int width, int height) {
        String imageUrl = baseImageUrl;
        // A null or empty URL, or a disabled preference, returns the base URL untouched.
        if(!TextUtils.isEmpty(baseImageUrl) &&
                PrefUtils.getDynaPicSizeFlag(MyApplication.getContext()) ){
            List<String> domains = CommonRepository.getInstance().getCurrentLocate().getFitImageDomains();
            if (null != domains && !domains.isEmpty()) {
                for (String domain : domains) {
                    if (baseImageUrl.contains(domain)) {
                        // Only images on supported domains get the OSS resize parameters
                        imageUrl = baseImageUrl + "?x-oss-process=image/resize,m_fill,h_" + height + ",w_" + width;
                        // E.g. width 200 and height 100 give the suffix h_100,w_200; the first
                        // matching domain stops the search.
                        break;
                    }
                }
            }
        }
        return imageUrl;
    }
}
