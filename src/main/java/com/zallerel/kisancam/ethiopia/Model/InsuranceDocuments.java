/*
 * Holds one document entry: a document number, image path, document type, sync marker and IFSCNo.
 * It also carries an int InsuranceId of the same type as the one in Insurance, and stores every
 * value as given, with no checks.
 */
package com.zallerel.kisancam.ethiopia.Model;

public class InsuranceDocuments {
    int InsuranceId;
    String DocumentNo;

    String DocumentImagePath, DocType;
    String IsSync;
    String IFSCNo;

    /**
     * Leaves InsuranceId at 0 and every String null until the setters run.
     */
    public InsuranceDocuments() {

    }

    public int getInsuranceId() {
        return InsuranceId;
    }

    public void setInsuranceId(int insuranceId) {
        InsuranceId = insuranceId;
    }

    public String getDocumentNo() {
        return DocumentNo;
    }

    public void setDocumentNo(String documentNo) {
        DocumentNo = documentNo;
    }

    public String getDocumentImagePath() {
        return DocumentImagePath;
    }

    public void setDocumentImagePath(String documentImagePath) {
        DocumentImagePath = documentImagePath;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        this.IsSync = isSync;
    }

    public String getIFSCNo() {
        return IFSCNo;
    }

    public void setIFSCNo(String IFSCNo) {
        this.IFSCNo = IFSCNo;
    }

    /**
     * The last two parameters are both Strings, in the order isSync then ifscno, so swapping them
     * compiles without error and stores each value in the other field.
     */
    public InsuranceDocuments(int insuranceId, String documentNo, String documentImagePath, String docType, String isSync,String ifscno) {
        InsuranceId = insuranceId;
        DocumentNo = documentNo;
        DocumentImagePath = documentImagePath;
        DocType = docType;
        IsSync = isSync;
        IFSCNo=ifscno;
    }
}
