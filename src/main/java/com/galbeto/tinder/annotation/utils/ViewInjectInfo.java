/*
 * Pairs a parent id with a value and defines equality and hashing over both, so instances can
 * serve as map or set keys.
 */
package com.galbeto.tinder.annotation.utils;

public class ViewInjectInfo {
    public String parentId;
    public Object value;

    @Override
    public boolean equals(Object obj) {
        if(this==obj){
            return true;
        }else if(!(obj instanceof  ViewInjectInfo)){
            return false;
        }else{
            ViewInjectInfo other = (ViewInjectInfo)obj;
            // parentId must be non-null on this side and in hashCode, while value may be null on
            // either side.
            if(this.parentId.equals(other.parentId) && (this.value == null ? other.value == null:this.value.equals(other.value))){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int i = this.value == null ? 0:this.value.hashCode();
        return i * 31 + this.parentId.hashCode();
    }
}
