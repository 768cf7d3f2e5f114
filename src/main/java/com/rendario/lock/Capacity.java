package com.rendario.lock;

import java.util.Calendar;

public class Capacity {
	
	/**
	 * 
	 * 普通攻击战力系数
	 * 
	 * @param <br> atk 攻击力
	 * @param <br> atlSpeed 攻击速度系数
	 * @param <br> criti 暴击率
	 * @param <br> critiRate 暴击伤害
	 * @param <br> normalRate 普通攻击系数
	 * 
	 * 
	 * @return
	 * 
	 */
	public double getNormalCapacity(double atk,double atlSpeed,double criti,
			double critiRate,double normalRate) {
		// Expected hit: non-critical share plus critical share boosted by critiRate. With criti
		// 0.088 and critiRate 1.144, a hit averages 1 + 0.088 × 1.144 ≈ 1.1 times atk × atlSpeed.
		return ((atk*atlSpeed*(1-criti) + atk*atlSpeed*criti*(1+critiRate))*normalRate);
	}
	
	public double getSkillCapacity(double atk,double criti,
			double cdr,double critiRate,double skillRate) {
		// Dividing by 1 - cdr scales output by cooldown reduction; cdr of 1 divides by zero and
		// gives infinity.
		return ((atk*(1-criti)/(1-cdr) + atk*criti*(1+critiRate)/(1-cdr))*skillRate);
	}
	
	/**
	 * 	耐久战力计算器
	 * 
	 * @param <br> hp 生命值
	 * @param <br> gedang 格挡
	 * @param <br> gedangjianshang 格挡伤害减免
	 * @param <br> dodge 闪避
	 * @param <br> resistRe 抗性减伤
	 * @param <br> defDr 防御减伤
	 * @param <br> move 移速
	 * @param <br> subsistRate 耐久系数
	 * @return
	 */
	public double getSubsistCapacity(double hp,double gedang,double gedangjianshang,
			double dodge,double resistRe,double defDr,double move,double subsistRate) {
		// Each reduction multiplies effective hp by 1/(1 - x); any factor reaching 1 makes the
		// divisor zero.
		return (hp*(1+move/10)*subsistRate/((1-gedang*(gedangjianshang))*(1-dodge)*(1-resistRe)*(1-defDr)));
	}
	
	/**
	 * 获得五种抗性的平均减伤
	 *
	 * @param <br> level 等级
	 * @return
	 */
	public double getResistRe(double fire,double dark,double l,double t,double w,double level) {
		// Each resistance maps to r/(r + 5·level + 10). At level 99 and fire 249: 249/754 ≈ 0.33.
		// The five values are averaged.
		return (fire/(fire+5*level+10)+dark/(dark+5*level+10)+l/(l+5*level+10)+
				t/(t+5*level+10)+w/(w+5*level+10))/5;
	}
	
	/**
	 * 获得防御减伤
	 *
	 * @param <br> def 防御
	 * @param <br> level 等级
	 * @return
	 */
	public double getDefRe(double def,double level) {
		// At def 1807 and level 99: 1807/(1807 + 5050) ≈ 0.26, always below 1 for positive inputs.
		return def/(def+50*level+100);
	}
	/**
	 * 暴击几率系数
	 *
	 * @param <br> critiNum 暴击数值
	 * @param <br> level 等级
	 * @return
	 */
	public double getCriti(int critiNum,int level) {
		// 1.0 forces floating-point division; integer division would give 0.
		return 1.0*critiNum/(critiNum+10*level+20);
	}
	
	
	public static void main(String[] args) {
		Capacity capacity = new Capacity();
		double atk = 958,atlSpeed = 1.31,criti = 0.088,critiRate = 1.144,normalRate = 0.8
				,cdr = 0.069,skillRate = 0.2,hp = 9060,gedang = 0,gedangjianshang = 0
				,dodge = 0.087,move = 0,subsistRate = 1.8,fire = 249,dark = 131,
				l = 131,t = 131,w = 49,level = 99,def = 1807;
		
		double normalCa = capacity.getNormalCapacity(atk, atlSpeed, criti, critiRate, normalRate);
		System.out.println(normalCa);
		double skillCa = capacity.getSkillCapacity(atk, criti, cdr, critiRate, skillRate);
		System.out.println(skillCa);
		double resistDr = capacity.getResistRe(fire, dark, l, t, w, level);
		double defDr = capacity.getDefRe(def, level);
		double subsistCa = capacity.getSubsistCapacity(hp, gedang, gedangjianshang, dodge, resistDr, defDr, move, subsistRate);
		System.out.println(subsistCa);
		double baseCa = (normalCa + skillCa)*subsistCa;
		// The result is cast to int, which truncates the fractional part rather than rounding.
		System.out.println((int)(baseCa*30*(1+0.25)/100000+100));
		
		Calendar nowCal = Calendar.getInstance();
		// Fields below are read in the default time zone, so output depends on the machine.
		nowCal.setTimeInMillis(1542229199895L);
		System.out.println(nowCal.toString());
		System.out.println(nowCal.get(Calendar.YEAR));
		//月份从0开始
		System.out.println(nowCal.get(Calendar.MONTH));
		System.out.println(nowCal.get(Calendar.DAY_OF_MONTH));
		System.out.println(nowCal.get(Calendar.HOUR_OF_DAY));
		System.out.println(nowCal.get(Calendar.MINUTE));
		System.out.println(nowCal.get(Calendar.SECOND));
		System.out.println(nowCal.get(Calendar.MILLISECOND));
		
	}
}
