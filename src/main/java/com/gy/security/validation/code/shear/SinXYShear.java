package com.gy.security.validation.code.shear;

import java.awt.Graphics2D;
import java.util.Random;

/**
 * 基于sin函数扭曲.
 * 制造水波效果.
 */
public class SinXYShear implements Shear {

    /**
     * Utility method to create new instances.
     * @return SinXYShear.
     */
    public static SinXYShear newInstance(){
        return new SinXYShear();
    }

    /**
     * Random number.
     */
    private Random random = new Random();

    /**
     * X axle min length factor.
     */
    private double minLX;

    /**
     * X axle max length factor.
     */
    private double maxLX;

    /**
     * The min amplitude of x axle.
     */
    private double minAX;

    /**
     * The max amplitude of x axle.
     */
    private double maxAX;

    /**
     * Offset x axle. The min offset.
     */
    private double minDeltaX;

    /**
     * Offset x axle. The max offset.
     */
    private double maxDeltaX;

    /**
     * Y  axle min length factor.
     */
    private double minLY;

    /**
     * Y axle max length factor.
     */
    private double maxLY;

    /**
     * The min amplitude of y axle.
     */
    private double minAY;

    /**
     * The max amplitude of y axle.
     */
    private double maxAY;

    /**
     * Offset y axle. The min offset.
     */
    private double minDeltaY;

    /**
     * Offset y axle. The max offset.
     */
    private double maxDeltaY;

    /**
     * Get max x axle amplitude.
     * @return double x axle amplitude.
     */
    public double getMaxAX(){
        return maxAX;
    }

    /**
     * Get max y axle amplitude.
     * @return double y axle amplitude.
     */
    public double getMaxAY(){
        return maxAY;
    }

    /**
     * Get max offset x.
     * @return double offset x.
     */
    public double getMaxDeltaX(){
        return maxDeltaX;
    }

    /**
     * Get the max offset y.
     * @return double offset y.
     */
    public double getMaxDeltaY(){
        return maxDeltaY;
    }

    /**
     * Get the max X axle length factor.
     * @return double X axle length factor.
     */
    public double getMaxLX(){
        return maxLX;
    }

    /**
     * Get the max Y axle length factor.
     * @return double Y axle length factor.
     */
    public double getMaxLY(){
        return maxLY;
    }

    /**
     * Get the min x axle amplitude.
     * @return double x axle amplitude.
     */
    public double getMinAX(){
        return minAX;
    }

    /**
     * Get the min y axle amplitude.
     * @return double y axle amplitude.
     */
    public double getMinAY(){
        return minAY;
    }

    /**
     * Get the min offset x axle.
     * @return double offset x axle.
     */
    public double getMinDeltaX(){
        return minDeltaX;
    }

    /**
     * Get the min offset y axle.
     * @return double offset y axle.
     */
    public double getMinDeltaY(){
        return minDeltaY;
    }

    /**
     * Get the min X axle length factor.
     * @return double X axle length factor.
     */
    public double getMinLX(){
        return minLX;
    }

    /**
     * Get the min Y axle length factor.
     * @return double Y axle length factor.
     */
    public double getMinLY(){
        return minLY;
    }

    /**
     * Random between min and max.
     * @param min The lower bound.
     * @param max The upper bound.
     * @return Random number between min and max.
     */
    public double getRandom(double min,double max){
        // The result lies in [min, max) because nextDouble() is in [0, 1). For example, min 2, max
        // 6 and a draw of 0.25 give 2 + 0.25 * 4 = 3. If min equals max, min is returned. If max
        // is below min, the result falls in (max, min], so the order is not checked.
        return min+random.nextDouble()*(max-min);
    }

    /**
     * Set max x axle amplitude.
     * @param a max x axle amplitude.
     * @return SinXYShear
     */
    public SinXYShear setMaxAX(double a){
        this.maxAX=a;
        return this;
    }

    /**
     * Set max y axle amplitude.
     * @param a max y axle amplitude.
     * @return SinXYShear.
     */
    public SinXYShear setMaxAY(double a){
        this.maxAY=a;
        return this;
    }

    /**
     * Set max offset x.
     * @param delta max offset x.
     * @return SinXYShear.
     */
    public SinXYShear setMaxDeltaX(double delta){
        this.maxDeltaX=delta;
        return this;
    }

    /**
     * Set max offset y.
     * @param delta max offset y.
     * @return SinXYShear
     */
    public SinXYShear setMaxDeltaY(double delta){
        this.maxDeltaY=delta;
        return this;
    }

    /**
     * Set max x axle length factor.
     * @param l max x axle length factor.
     * @return SinXYShear.
     */
    public SinXYShear setMaxLX(double l){
        this.maxLX=l;
        return this;
    }

    /**
     * Set the max Y axle length factor.
     * @param l max y axle length factor.
     * @return SinXYShear.
     */
    public SinXYShear setMaxLY(double l){
        this.maxLY=l;
        return this;
    }

    /**
     * Set the min x axle amplitude.
     * @param a min x axle amplitude.
     * @return SinXYShear.
     */
    public SinXYShear setMinAX(double a){
        this.minAX=a;
        return this;
    }

    /**
     * Set the min y axle amplitude.
     * @param a min y axle amplitude.
     * @return SinXYShear.
     */
    public SinXYShear setMinAY(double a){
        this.minAY=a;
        return this;
    }

    /**
     * Set the min offset x axle.
     * @param delta min offset x axle.
     * @return SinXYShear.
     */
    public SinXYShear setMinDeltaX(double delta){
        this.minDeltaX=delta;
        return this;
    }

    /**
     * Set the min offset y axle.
     * @param delta min offset y axle.
     * @return SinXYShear.
     */
    public SinXYShear setMinDeltaY(double delta){
        this.minDeltaY=delta;
        return this;
    }

    /**
     * Set the min x axle length factor.
     * @param l min x axle length factor.
     * @return SinXYShear.
     */
    public SinXYShear setMinLX(double l){
        this.minLX=l;
        return this;
    }

    /**
     * Set the min y axle length factor.
     * @param l min y axle length factor.
     * @return SinXYShear.
     */
    public SinXYShear setMinLY(double l){
        this.minLY=l;
        return this;
    }

    /**
     * Shear the graphics.
     * @param g2D Graphics2D.
     * @param w The width of the graphics.
     * @param h The height of the graphics.
     */
    @Override
    public void shear(Graphics2D g2D, int w, int h) {
        // The Y pass reads pixels already moved by the X pass, so the two waves stack. Swapping
        // the order gives a different image for the same random draws.
        this.shearX(g2D,w,h);
        this.shearY(g2D,w,h);
    }

    /**
     * Shear graphics in the direction of x.
     * @param g2D Graphics.
     * @param w Width.
     * @param h Height.
     */
    public void shearX(Graphics2D g2D,int w,int h){
        // Each parameter is drawn once per call, so every row in this pass shares one wave. A
        // fresh call draws a new wave. Fields never set stay 0, which makes the shift 0 and leaves
        // the image unchanged.
        double deltaX = getRandom(minDeltaX,maxDeltaX);
        double lx = getRandom(minLX,maxLX);
        double a = getRandom(minAX,maxAX);
        for(int i=0;i<h;i++){
            // The period is scaled by the width w times lx. If w or lx is 0, the division yields
            // Infinity or NaN, sin gives NaN, and the (int) cast turns that into 0, so the row
            // does not move.
            double hudu = (i + deltaX) / (w * lx) * 180 / Math.PI;
            double dx = Math.sin(hudu) * a;
            // The row is moved sideways by dx truncated toward zero. For example, 2.7 moves it 2
            // pixels and -2.7 moves it -2.
            g2D.copyArea(0,i ,w , 1, (int) dx, 0);
            // The gap left by the shift is filled with the background colour. This overwrites the
            // current colour of g2D, and the colour is not restored afterwards.
            g2D.setColor(g2D.getBackground());
            g2D.drawLine(0,i, (int)dx,i);
            g2D.drawLine(w,i,w+(int)dx,i);
        }
    }

    /**
     * Shear graphics in the direction of y.
     * @param g2D Graphics.
     * @param w Width.
     * @param h Height.
     */
    public void shearY(Graphics2D g2D,int w,int h){
        double deltaY = getRandom(minDeltaY,maxDeltaY);
        double ly = getRandom(minLY,maxLY);
        double a = getRandom(minAY,maxAY);
        for(int i=0;i<w;i++){
            // The Y wave is also scaled by the width w, not the height h, so both passes share the
            // same period base.
            double hudu = (i + deltaY) / (w * ly) * 180 / Math.PI;
            double dy = Math.sin(hudu) * a;
            // Each one-pixel column is moved vertically by dy, truncated the same way as dx in
            // shearX. The two drawLine calls then paint the uncovered edge with the background.
            g2D.copyArea(i,0, 1, h, 0, (int) dy);
            g2D.setColor(g2D.getBackground());
            g2D.drawLine(i,0, i,(int)dy);
            g2D.drawLine(i,h,i,h+(int)dy);
        }
    }
}
