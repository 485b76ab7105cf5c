// Stand-in for the Tencent Cloud file speech recognition SDK's QCloudSourceType.
package com.tencent.cloud.qcloudasrsdk.common;

public enum QCloudSourceType {
    QCloudSourceTypeUrl,
    QCloudSourceTypeData
}
