/*
 * Uses reflection to find the byte constants whose names start with CMD_ and prints each one's
 * modifiers, name, suffix and value. It then compares two parsed clock times.
 */
package com.rendario.lock;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.LocalTime;

public class ShiYueDi {
	//四个命令常量，通过反射按CMD_前缀读取
	public final static byte CMD_handle1  = 0x01;
	public final static byte CMD_handle2  = 0x02;
	public final static byte CMD_handle3  = 0x03;
	public final static byte CMD_handle4  = 0x04;
	
	public static void main(String[] args) throws IllegalArgumentException, IllegalAccessException {
		Class thisClazz = new ShiYueDi().getClass();
		System.out.println(thisClazz.getName()); 
		
		
		// getDeclaredFields lists this class's own fields whatever their access.
		Field[] fields = thisClazz.getDeclaredFields();
		for(Field field : fields) {
			// The four constants are the only fields that pass this filter.
			if(Modifier.isStatic(field.getModifiers()) &&
					Modifier.isFinal(field.getModifiers())
					&& byte.class.equals(field.getType())
					&& field.getName().startsWith("CMD_")) {
				// public static final gives 1 + 8 + 16 = 25.
				System.out.println(field.getModifiers());
				System.out.println(field.getName());
				// CMD_handle1 prints as handle1.
				System.out.println(field.getName().substring("CMD_".length()));
				// A static field needs no instance, so null is passed.
				System.out.println(field.getByte(null));
			}
			
		}
		LocalTime time = LocalTime.parse("12:30:30");
		LocalTime time1 = LocalTime.parse("23:59:59");
		// 23:59:59 falls after 12:30:30 within one day, so this prints false.
		System.out.println(time1.isBefore(time));
	}
}
