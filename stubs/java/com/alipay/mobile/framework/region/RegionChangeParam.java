// Stand-in for the host framework's region change event data: plain, the services ignore it.
package com.alipay.mobile.framework.region;

public class RegionChangeParam {
}
