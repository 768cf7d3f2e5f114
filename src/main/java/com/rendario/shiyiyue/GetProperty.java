/*
 * Prints every JVM system property as key:value, then checks the default field values of a fresh
 * instance.
 */
package com.rendario.shiyiyue;

import com.rendario.nio.NioClient;

import java.util.Map;
import java.util.Properties;

public class GetProperty {

    NioClient nioClient;

    int xx;

    public static void main(String[] args) {
        Properties systemProp = System.getProperties();
        for (Map.Entry<?, ?> entry : systemProp.entrySet()) {
            System.out.println(entry.getKey() + ":" + entry.getValue());
        }

        new GetProperty().name();
    }

    public void name(){
        // Nothing assigns the fields, so xx stays 0 and nioClient stays null: 0 prints and the
        // dashes do not.
        if (xx == 0){
            System.out.println(xx);

        }
        if (nioClient != null){
            System.out.println("-----------");

        }
    }
}
